/*
 * Polls the list of men waiting to chat for the women's grab screen and shows it in a two-column
 * grid. Each reply, successful or not, schedules message 1 on the handler, which reloads only
 * while the page is shown, so polling runs as long as the page stays visible. Hiding the page, a
 * manual refresh and onDestroy all cancel the pending message.
 */
package com.evvovia.main.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.base.BaseFragment;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.main.R;
import com.evvovia.main.adapter.RobChatAdapter;
import com.evvovia.util.utils.ResourceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The women's side of grabbing chats: the men waiting to chat (list type 1, where the men's side
 * asks for type 2), reloaded every One2OneRobManCount seconds while shown.
 */
public class FirstLoveRobWomanChatFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RobChatAdapter adapter;
    /**
     * Delivers the delayed reload; a message that arrives while the page is hidden is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && mShowed) {
                getData();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fristloverob_chat2;
    }

    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.smartRefresh);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new RobChatAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout layout) {
                // Drops the pending reload so the manual fetch does not start a second polling
                // chain.
                handler.removeMessages(1);
                getData();
            }
        });
    }

    /**
     * The screen shows this page alone, so it is shown as soon as its views exist.
     */
    @Override
    protected void initData() {
        setShowed(true);
    }

    private void getData() {
        // Falls back to fixed coordinates when no location is cached.
        float latitude = (float) CacheManager.getInstance().getValue("latitude", 30.471287f);
        float longitude = (float) CacheManager.getInstance().getValue("longitude", 114.42173f);
        HttpApiOOOCall.getAnchorOrMailList(latitude, longitude, 0,
                ResourceUtil.getResInteger(R.integer.One2OneRobManNumber), 1, new ListCallback<ApiUsersLine>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<ApiUsersLine> list) {
                        if (handler != null) {
                            // The delay is the configured seconds times 1000; e.g. a
                            // One2OneRobManCount of 10 waits 10,000 ms. handler is null after
                            // onDestroy, which ends the polling.
                            handler.sendEmptyMessageDelayed(1, ResourceUtil.getResInteger(R.integer.One2OneRobManCount) * 1000);
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // A failed reply changes nothing on screen but has still scheduled the
                        // next poll above.
                        if (code == 1 && list != null && mParentView != null) {
                            adapter.addData(list);
                            // The empty hint reflects this reply's list alone, not what the
                            // adapter already holds.
                            mParentView.findViewById(R.id.tvNoData).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        // Becoming shown fetches at once and restarts polling; becoming hidden cancels the pending
        // reload.
        if (showed) {
            getData();
        } else if (handler != null) {
            handler.removeMessages(1);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeMessages(1);
            // Nulling handler stops a late reply from scheduling another poll.
            handler = null;
        }
        super.onDestroy();
    }
}
