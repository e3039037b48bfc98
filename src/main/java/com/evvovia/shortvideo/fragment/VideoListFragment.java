/*
 * Loads pages of short videos into a two-column grid. initData and pull-down call refreshData,
 * which resets page to 0, and pull-up raises page; both then call getVideoList. Its callback
 * replaces the list for page 0, appends to it otherwise, and lowers page again when a later page
 * fails. The list, the page counter and the adapter are shared by these paths, and classifyId and
 * sort, set by a subclass constructor, go out with every request. The callback uses the
 * refreshLayout and noData views that initView finds, so requests assume initView has run.
 */
package com.evvovia.shortvideo.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ListJsonCallback;
import com.evvovia.libuser.model.ApiShortVideoDto;
import com.evvovia.libuser.model.ApiShortVideoDto_RetArr;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.databinding.ItemVideoClassifyBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of short videos from the server, a page of 30 at a time: those of user uid (when not 0),
 * or with type 2 those the user liked; pulled down it reads the first page again, pulled up the
 * next one.
 */
public class VideoListFragment extends BaseFragment {
    /**
     * Sent as pageSize with each request; page counts pages from 0.
     */
    private static final int PAGE_SIZE = 30;

    private final int type;
    private final long uid;
    private final boolean enableRefresh;
    /**
     * Left at 0 unless a subclass sets them, as VideoClassifyFragment does right after the super
     * call; both are sent on every request.
     */
    protected long classifyId;
    protected int sort;

    /**
     * The adapter reads this list directly, so each change must be followed by a notify call.
     */
    private final List<ApiShortVideoDto> videos = new ArrayList<>();
    private final RecyclerView.Adapter<VideoHolder> adapter = new VideoGridAdapter();
    private SmartRefreshLayout refreshLayout;
    private TextView noData;
    /**
     * The index of the last page asked for; for example, two pull-ups after a refresh leave it at
     * 2.
     */
    private int page;

    public VideoListFragment(int type, long uid, boolean enableRefresh) {
        this.type = type;
        this.uid = uid;
        this.enableRefresh = enableRefresh;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        noData = mParentView.findViewById(R.id.noData);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Only pull-down depends on the flag; the load-more listener is set either way.
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The index moves first so the request asks for the next page; the callback moves
                // it back if that request fails.
                page++;
                getVideoList();
            }
        });
    }

    @Override
    protected void initData() {
        refreshData();
    }

    @Override
    public void refreshData() {
        // Page 0 is what makes the callback clear the old list before adding the reply.
        page = 0;
        getVideoList();
    }

    private void getVideoList() {
        // Session fields from HttpManager are sent together with the list filters and the paging
        // values as query parameters.
        HttpManager.getInstance().get("/api/shortVideo/getShortVideoList", "/api/shortVideo/getShortVideoList")
                .params("_uid_", HttpManager.getUid())
                .params("_token_", HttpManager.getToken())
                .params("_OS_", HttpManager.getPlatform())
                .params("_OSV_", HttpManager.getDeviceId())
                .params("_OSInfo_", HttpManager.getEmptyString())
                .params("type", type)
                .params("uid", uid)
                .params("classifyId", classifyId)
                .params("sort", sort)
                .params("pageIndex", page)
                .params("pageSize", PAGE_SIZE)
                .execute(new ListJsonCallback(new ListCallback<ApiShortVideoDto>() {
                    @Override
                    public void onHttpRet(int code, String message, List<ApiShortVideoDto> data) {
                        // Both indicators are stopped because the callback does not know whether a
                        // refresh or a load-more started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Only code 1 with a non-null list counts as success; an empty list still
                        // succeeds and, on page 0, empties the grid.
                        if (code == 1 && data != null) {
                            if (page == 0) {
                                videos.clear();
                            }
                            videos.addAll(data);
                            adapter.notifyDataSetChanged();
                        } else if (page > 0) {
                            // A failed later page is given back: if page 3 fails, page returns to
                            // 2 and the next pull-up asks for 3 again. A failed page 0 keeps the
                            // old list.
                            page--;
                        }
                        // This is checked after every reply, so a first load that fails with
                        // nothing shown still shows the empty view.
                        noData.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, ApiShortVideoDto_RetArr.class));
    }

    private class VideoGridAdapter extends RecyclerView.Adapter<VideoHolder> {
        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemVideoClassifyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_classify, parent, false);
            return new VideoHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            // Binding at once, not on the next frame, keeps a recycled cell from briefly showing
            // the previous video.
            holder.binding.setBean(videos.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }

    /**
     * The holder is static, so it keeps no link to the fragment and holds only its cell's binding.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemVideoClassifyBinding binding;

        VideoHolder(ItemVideoClassifyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
