/*
 * Shows a two-column grid of entries fetched for the cached location, and reloads that list on a
 * timer while the fragment is shown. The first fetch starts from setShowed(true), not from
 * initData. Each reply that arrives while mShowed is set queues message 1 on the handler. When
 * that message fires, the handler fetches again, but only if the refresh layout is idle.
 * Pull-to-refresh drops any queued message and fetches at once. Hiding the fragment removes the
 * queued message, and onDestroy nulls the handler, so later replies queue nothing.
 */
package com.evvovia.main.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.main.R;
import com.evvovia.main.adapter.RobChatAdapter;
import com.evvovia.util.utils.CustomItemAnimator;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

public class FirstLoveRobManChatFragment2 extends BaseFragment {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    RobChatAdapter manRobChatAdapter;
    private boolean mControlScreenOn = true;//控制屏幕不息

    public FirstLoveRobManChatFragment2() {
    }

    public FirstLoveRobManChatFragment2(boolean mControlScreenOn) {
        this.mControlScreenOn = mControlScreenOn;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fristloverob_chat2;
    }

    @Override
    protected void initData() {
        //  setShowed(true)中
    }

    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.smartRefresh);
        recyclerView = mParentView.findViewById(R.id.recyclerView);

        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 10.0f, 10.0f));
        recyclerView.setHasFixedSize(true);
        manRobChatAdapter = new RobChatAdapter(getActivity());
        recyclerView.setAdapter(manRobChatAdapter);

        CustomItemAnimator itemAnimator = new CustomItemAnimator();
        // New items animate in over 500 ms, and removals take no time.
        itemAnimator.setAddDuration(500);
        itemAnimator.setRemoveDuration(0);
        recyclerView.setItemAnimator(itemAnimator);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Dropping the queued reload stops a timed fetch from running alongside this
                // manual one. The reply to this fetch queues the next reload.
                if (handler != null) {
                    handler.removeMessages(1);
                }
                getData();
            }
        });
    }

    /**
     * Message 1 is the only message used and means "reload the list".
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what ==1){
                // Skips the reload while a pull-to-refresh is running, and queues nothing new.
                // That refresh's own reply schedules the next reload.
                if (refreshLayout!=null&& refreshLayout.getState()== RefreshState.None){
                    getData();
                }
            }
        }
    };

    private void getData(){
        //获取数据
        float latitude = (float) CacheManager.getInstance().getValue("latitude",30.471287f);
        float longitude = (float) CacheManager.getInstance().getValue("longitude",114.42173f);
        // The number of entries requested comes from the One2OneRobManNumber integer resource.
        HttpApiOOOCall.getAnchorOrMailList(latitude, longitude,
                0, ResourceUtil.getResInteger(R.integer.One2OneRobManNumber), 2, new
                        ListCallback<ApiUsersLine>() {
                            @Override
                            public void onHttpRet(int code, String msg, List<ApiUsersLine> list) {
                                if (handler!=null && mShowed){
                                    // Rescheduled on every reply while shown, failures included,
                                    // replacing any reload already queued, so polling keeps
                                    // running. Seconds become milliseconds, for example 5
                                    // gives 5000 ms.
                                    handler.removeMessages(1);
                                    handler.sendEmptyMessageDelayed(1,ResourceUtil.
                                            getResInteger(R.integer.One2OneRobManCount)*1000);
                                }
                                // Ends the refresh indicator after both manual and timed fetches,
                                // whether they succeed or fail.
                                if (refreshLayout!=null){
                                    refreshLayout.finishRefresh();
                                }
                                // Failed or null replies leave the adapter and the tvNoData view
                                // as they were. An empty successful list shows tvNoData.
                                if (code == 1 && list != null) {
                                    manRobChatAdapter.addData(list);
                                    if (list.size() > 0) {
                                        mParentView.findViewById(R.id.tvNoData).setVisibility(View.GONE);
                                    } else {
                                        mParentView.findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
    }
    /**
     * Nulling the handler makes the reply callback and the refresh listener skip scheduling after
     * destruction.
     */
    @Override
    public void onDestroy() {

        if (handler != null){
            handler.removeMessages(1);
            handler = null;
        }
        super.onDestroy();
    }
    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        // Showing the fragment fetches immediately, and that reply starts the timer. Hiding it
        // cancels the queued reload.
        if (showed) {
            getData();
        }else {
            if (handler != null){
                handler.removeMessages(1);
            }
        }
    }
}
