/*
 * Shows either the users the current user follows or the current user's fans. Which list is
 * decided by type when the activity is created. type picks the title, the adapter and the request,
 * and load feeds one shared callback that replaces the rows on page 0 and appends later pages. On
 * the fans list, an item click reported by FansAdapter goes to setAtten. setAtten flips the follow
 * state on the server and, on success, updates the item's status and redraws only that row.
 */
package com.evvovia.fans.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.modelvo.ApiUserAtten;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.fans.R;
import com.evvovia.fans.adapter.FansAdapter;
import com.evvovia.fans.adapter.FollowAdapter;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 关注 (TYPE 0) and 粉丝 (TYPE 1) of the current user, a page at a time; on the fans list the
 * status button follows a fan back or stops following.
 */
@Route(path = "/YLFans/FollowActivity")
public class FollowActivity extends BaseActivity {
    /**
     * Any value other than TYPE_FANS is treated as the follow list, not only 0.
     */
    public static final int TYPE_FOLLOW = 0;
    public static final int TYPE_FANS = 1;
    private static final int PAGE_SIZE = 20;

    /**
     * Written directly by FollowActivity$$ARouter$$Autowired, so it cannot be private.
     */
    @Autowired(name = "TYPE")
    public int type;

    private SmartRefreshLayout smartFollow;
    private TextView tvTip;
    /**
     * Typed as the common base, so the same load code drives either FansAdapter or FollowAdapter.
     */
    private BaseRecyclerAdapter<ApiUserAtten> adapter;
    /**
     * Last page loaded successfully; load more asks for the one after it.
     */
    private int page;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_follow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title, the adapter and the request all branch on type, which is read at creation and
        // in each load.
        setTitle(type == TYPE_FANS ? "粉丝" : "关注");
        smartFollow = findViewById(R.id.smartFollow);
        tvTip = findViewById(R.id.tvTip);
        RecyclerView rvFollow = findViewById(R.id.rvFollow);
        rvFollow.setLayoutManager(new LinearLayoutManager(this));
        if (type == TYPE_FANS) {
            adapter = new FansAdapter(this);
            // Only the fans list gets a click handler; follow rows have none.
            adapter.setOnItemClickListener(new ItemClickListener<ApiUserAtten>() {
                @Override
                public void onItemClick(int position, ApiUserAtten item) {
                    setAtten(position, item);
                }
            });
        } else {
            adapter = new FollowAdapter(this);
        }
        rvFollow.setAdapter(adapter);
        smartFollow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(0);
            }
        });
        smartFollow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(page + 1);
            }
        });
        load(0);
    }

    private void load(final int pageIndex) {
        // One callback serves both requests, since both return ApiUserAtten lists.
        ListCallback<ApiUserAtten> callback = new ListCallback<ApiUserAtten>() {
            @Override
            public void onHttpRet(int code, String message, List<ApiUserAtten> data) {
                smartFollow.finishRefresh();
                smartFollow.finishLoadMore();
                // On failure only the message is shown; the rows and page are left unchanged.
                if (code != 1 || data == null) {
                    ToastUtil.showToast(message);
                    return;
                }
                // Updated only on success, so a failed load more is retried for the same page.
                page = pageIndex;
                if (pageIndex == 0) {
                    adapter.setList(data);
                } else {
                    adapter.insertList(data);
                }
                // Counts all rows after the update, so the tip shows only when nothing has been
                // loaded at all.
                tvTip.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        };
        if (type == TYPE_FANS) {
            // Both lists are fetched for the current user's uid taken from HttpManager.
            HttpApiUserController.getFansList(pageIndex, PAGE_SIZE, HttpManager.getUid(), callback);
        } else {
            HttpApiUserController.getAttenList(pageIndex, PAGE_SIZE, HttpManager.getUid(), callback);
        }
    }

    /** Follows the fan back when status is 0, else stops following; the row shows the new state. */
    private void setAtten(final int position, final ApiUserAtten item) {
        // Status 0 sends 1 to follow back; any nonzero status sends 0 to stop following.
        final int isAtten = item.status == 0 ? 1 : 0;
        HttpApiUserController.setAtten(isAtten, item.uid, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    // The item changes only after the server reports code 1, and the row is
                    // redrawn at the position captured at the click.
                    item.status = isAtten;
                    adapter.notifyItemChanged(position);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
}
