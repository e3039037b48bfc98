/*
 * Shows a paged list of guard users for the current uid in a RecyclerView inside a pull-to-refresh
 * layout, and opens a privilege screen when an image is tapped. initData wires the adapter, the
 * click and refresh listeners, and then loads page 0. Pull-down resets page to 0 and replaces the
 * list; pull-up increments page and appends. A failed load-more rolls page back. A TimestampHolder
 * posted on the EventBus starts an automatic refresh, so the EventBus registration in initData
 * must stay paired with the unregistration in onDestroy.
 */
package com.evvovia.money.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.data.TimestampHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.busgraderight.httpApi.HttpApiGuard;
import com.evvovia.money.R;
import com.evvovia.money.adapter.GuardUserAdapter;
import com.evvovia.money.databinding.FragmentMyGuardBinding;
import com.evvovia.money.viewmodel.MyGuardViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGuardFragment extends BaseMVVMFragment<FragmentMyGuardBinding, MyGuardViewModel> {
    private GuardUserAdapter myGuardAdapter;
    /**
     * Zero-based page index shared by both refresh handlers; getMyGuardList reads it when building
     * each request.
     */
    private int page = 0;

    public MyGuardFragment() {
    }

    public MyGuardFragment(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_guard;
    }

    @Override
    public void initData() {
        // Needed for onGuardBuySuccessEvent to receive events; EventBus throws if the same
        // subscriber registers again without unregistering in between.
        EventBus.getDefault().register(this);

        myGuardAdapter = new GuardUserAdapter(this.getContext());
        binding.rvMyGuard.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvMyGuard.setAdapter(myGuardAdapter);
        binding.rvMyGuard.addItemDecoration(new SpaceItemDecoration(this.getContext(),0,0f,10f));

        binding.ivGuardPrivilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that FastClickUtil counts as too quick, so a double tap opens the
                // screen only once.
                if (FastClickUtil.isFastClick())
                    return;

                ARouter.getInstance().build("/YLMoney/GuardPrivilegeActivity").navigation();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the call because getMyGuardList reads the field rather than taking
                // the page as an argument.
                page = 0;
                getMyGuardList(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; if it fails the callback steps it back, e.g. 2
                // becomes 3, then fails and returns to 2.
                page++;
                getMyGuardList(false);
            }
        });

        // A resource flag can hide the whole privilege block, not just the image.
        if (ResourceUtil.getResBoolean(R.bool.hideGuardPrivilege)) {
            binding.layoutGuardPrivilege.setVisibility(View.GONE);
        }

        getMyGuardList(true);
    }

    private void getMyGuardList(boolean isRefresh) {
        // Asks for 30 items of the current page for the uid from HttpManager; isRefresh is
        // captured so the callback knows whether to replace or append.
        HttpApiGuard.getMyGuardList(page, 30,0,1, HttpManager.getUid(), new ListCallback<GuardUserVO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<GuardUserVO> var) {
                // Both indicators are finished on every response, success or failure, so whichever
                // one is spinning stops.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // Success needs ret 1 and a non-null list; a refresh hands the list to setList,
                // while a load-more appends it to the rows already shown.
                if (ret == 1 && var != null) {
                    if (isRefresh) {
                        myGuardAdapter.setList(var);
                    } else {
                        myGuardAdapter.insertList(var);
                    }
                } else {
                    // Only load-more steps back, because a refresh always restarts at page 0
                    // anyway.
                    if (!isRefresh) {
                        page--;
                    }
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 守护购买成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuardBuySuccessEvent(TimestampHolder entity) {
        // autoRefresh runs the refresh listener, so page returns to 0 and the list reloads.
        if (entity != null)
            binding.refreshLayout.autoRefresh();
    }
}
