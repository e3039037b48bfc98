/*
 * initView sets up a vertical RecyclerView with a PagerSnapHelper so each trend fills a page. It
 * plays a page through playAt whenever scrolling comes to rest, and once after the first layout.
 * playAt and stopCurrent share current, the adapter position last chosen, and playing, the holder
 * whose video was last started. loadData fills the adapter from the handed-in list once. loadMore
 * appends pages from the server, guarded by loading, with videoPage counting the next page to ask
 * for.
 */
package com.evvovia.trend.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.PageInfo;
import com.evvovia.base.http.PageListCallback;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.evvovia.trend.R;
import com.evvovia.trend.adapter.TrendPlayAdapter;
import com.evvovia.trend.callback.VideoActionListener;
import com.evvovia.trend.dialog.TrendCommentDialog;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The play screen's page: the trends one above another, a page each, starting at the given
 * position. A video trend plays in its player while its page is on screen; a picture trend shows
 * its pictures in the page's pager. With videoType -1 the screen shows only the trends handed in;
 * otherwise it asks the server for more of the same list (hotId, uid, type) when the last is reached.
 */
public class TrendPlayFragment extends BaseFragment {
    private static final int PAGE_SIZE = 30;

    private final int videoType;
    private final int position;
    private final ArrayList<ApiUserVideo> beans;
    /**
     * Next page to request. It starts at the value handed in and grows by one only after a page
     * with rows arrives.
     */
    private int videoPage;
    private final int communityType;
    private final int communityHotId;
    private final long communityUid;

    private final TrendPlayAdapter adapter = new TrendPlayAdapter(null);
    private RecyclerView recyclerView;
    private VideoActionListener finishCallBack;
    /**
     * -1 until a page is chosen; holderAt returns null for it.
     */
    private int current = -1;
    private TrendPlayAdapter.PlayViewHolder playing;
    private boolean loading;

    public TrendPlayFragment(int videoType, int position, ArrayList<ApiUserVideo> beans, int videoPage,
            int communityType, int communityHotId, long communityUid) {
        this.videoType = videoType;
        this.position = position;
        // A null list becomes empty, so loadData can test isEmpty and hand the adapter a list.
        this.beans = beans == null ? new ArrayList<ApiUserVideo>() : beans;
        this.videoPage = videoPage;
        this.communityType = communityType;
        this.communityHotId = communityHotId;
        this.communityUid = communityUid;
    }

    public void setFinishCallBack(VideoActionListener finishCallBack) {
        this.finishCallBack = finishCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_play;
    }

    @Override
    protected void initView() {
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Snaps each fling to one whole page, which makes the first completely visible item the
        // page on screen when scrolling stops.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        mParentView.findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishCallBack != null) {
                    finishCallBack.isFinish();
                }
            }
        });
        adapter.setOnItemTrendPlayListener(new TrendPlayAdapter.OnItemTrendPlayListener() {
            @Override
            public void onComment(final ApiUserVideo v) {
                TrendCommentDialog dialog = new TrendCommentDialog();
                Bundle bundle = new Bundle();
                // Same key TrendCommentDialog reads its trend from.
                bundle.putParcelable("beans", v);
                dialog.setArguments(bundle);
                dialog.setOnCommentNumChangeListener(new TrendCommentDialog.OnCommentNumChangeListener() {
                    @Override
                    public void onChange(int total) {
                        // Writes the count into the row's trend and redraws the rows so the page
                        // shows it.
                        v.comments = total;
                        adapter.notifyDataSetChanged();
                    }
                });
                dialog.show(getChildFragmentManager(), "TrendCommentDialog");
            }

            @Override
            public void onShare(ApiUserVideo v, int position) {
                if (finishCallBack != null) {
                    finishCallBack.onItemAction(v, position);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Returns -1 when no item is completely visible, and playAt ignores that.
                    playAt(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        // Posted so it runs after the list has laid out and holders exist. The index is clamped to
        // the last item: position 7 with 5 trends plays index 4. With no trends it is -1 and
        // nothing plays.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                playAt(Math.min(position, adapter.getItemCount() - 1));
            }
        });
    }

    /**
     * Shows the trends handed in, at the given position; asks the server for the first page when
     * none was handed in and the list is not a fixed one.
     */
    @Override
    public void loadData() {
        // The getItemCount check keeps a later call from resetting the list and the scroll place
        // once rows are present.
        super.loadData();
        if (adapter.getItemCount() == 0) {
            adapter.setData(beans);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }
        if (beans.isEmpty() && videoType != -1) {
            loadMore();
        }
    }

    private void loadMore() {
        // Only one request runs at a time; loading is reset on every reply, success or not.
        if (loading) {
            return;
        }
        loading = true;
        HttpApiDynamicController.getDynamicList(communityHotId, videoPage, PAGE_SIZE, communityUid, communityType,
                new PageListCallback<ApiUserVideo>() {
                    @Override
                    public void onHttpRet(int errCode, String msg, PageInfo pageInfo, List<ApiUserVideo> list) {
                        loading = false;
                        // videoPage moves on only when rows arrive. A failed or empty reply leaves
                        // it for the next try, made when the last page is reached again.
                        if (errCode == 1 && list != null && !list.isEmpty()) {
                            videoPage++;
                            adapter.loadData(list);
                        }
                    }
                });
    }

    /** Stops the page that played and starts the one at index. */
    private void playAt(int index) {
        if (recyclerView == null || index < 0 || index >= adapter.getItemCount()) {
            return;
        }
        // stopCurrent reads current, so it runs before current moves. current is set even when no
        // holder is found, so onResumeFragment can retry the chosen page.
        if (index != current) {
            stopCurrent();
            current = index;
        }
        TrendPlayAdapter.PlayViewHolder holder = holderAt(index);
        // There is no holder when the row is not laid out yet; the page is then left as it is.
        if (holder == null) {
            return;
        }
        ApiUserVideo item = adapter.getItem(index);
        // For type 1 the images field is the video's path. The holder is kept in playing so
        // stopCurrent can reach it later.
        if (item.type == 1) {
            holder.binding.txVideoView.setVideoPath(item.images);
            holder.binding.txVideoView.P();
            playing = holder;
        } else if (item.images != null && holder.binding.viewpager.getTag() != item) {
            final List<String> pictures = Arrays.asList(item.images.split(","));
            holder.binding.viewpager.setTag(item);
            holder.binding.viewpager.setAdapter(new PicturePagerAdapter(pictures));
            holder.binding.tvPicNum.setText("1/" + pictures.size());
        }
        // Reaching the last row of a server-backed list asks for the next page.
        if (videoType != -1 && index == adapter.getItemCount() - 1) {
            loadMore();
        }
    }

    private void stopCurrent() {
        // Both are handled: the holder now at current, and the one recorded when the video
        // started. The holder at current can be a different object, or null once scrolled off
        // screen.
        TrendPlayAdapter.PlayViewHolder holder = holderAt(current);
        if (holder != null) {
            holder.binding.txVideoView.R();
        }
        if (playing != null && playing != holder) {
            playing.binding.txVideoView.R();
        }
        playing = null;
    }

    private TrendPlayAdapter.PlayViewHolder holderAt(int index) {
        // Null for -1. The cast takes every holder in this list to be a PlayViewHolder.
        if (recyclerView == null || index < 0) {
            return null;
        }
        return (TrendPlayAdapter.PlayViewHolder) recyclerView.findViewHolderForAdapterPosition(index);
    }

    @Override
    public void onPauseFragment() {
        stopCurrent();
    }

    @Override
    public void onResumeFragment() {
        if (mShowed && current >= 0) {
            playAt(current);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the player before the base class tears the fragment down.
        stopCurrent();
        super.onDestroy();
    }

    /** The pictures of one picture trend, a page each. */
    private static class PicturePagerAdapter extends PagerAdapter {
        private final List<String> pictures;

        PicturePagerAdapter(List<String> pictures) {
            this.pictures = pictures;
        }

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page matches only
            // its own view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int index) {
            ImageView imageView = new ImageView(container.getContext());
            GlideImageLoader.displayUrl(pictures.get(index), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
