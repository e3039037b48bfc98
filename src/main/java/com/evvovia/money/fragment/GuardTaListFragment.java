/*
 * Lists the guard entries of another user, identified by userId, in pages of 30. The page field is
 * shared by the refresh listener, the load-more listener and getGuardTaList. Refresh resets page
 * to 0 and replaces the list. Load-more increments page before the request and appends the result,
 * and a failed load-more decrements it again. Tapping the privilege icon routes to the guard
 * privilege screen, and a boolean resource can hide that section.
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
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.busgraderight.httpApi.HttpApiGuard;
import com.evvovia.money.R;
import com.evvovia.money.adapter.GuardTaListAdapter;
import com.evvovia.money.databinding.FragmentGuardTaListBinding;
import com.evvovia.money.viewmodel.GuardTaListViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

/**
 * 他的守护列表
 */
public class GuardTaListFragment extends BaseMVVMFragment<FragmentGuardTaListBinding, GuardTaListViewModel> {

    private GuardTaListAdapter guardTaListAdapter;
    /**
     * Zero-based index of the page last requested. It changes before the reply arrives, so the
     * request uses the value at call time.
     */
    private int page = 0;
    /**
     * Only the long constructor sets this. The other two constructors leave it at 0, and it is
     * passed to every request as it stands.
     */
    private long userId; /*他的userId*/

    public GuardTaListFragment() {
    }

    public GuardTaListFragment(long userId) {
        this.userId = userId;
    }

    public GuardTaListFragment(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_guard_ta_list;
    }

    @Override
    public void initData() {
        guardTaListAdapter = new GuardTaListAdapter(getContext());
        binding.rvGuardTaList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvGuardTaList.setAdapter(guardTaListAdapter);
        // The decoration is added once, here, and it spaces the list items.
        binding.rvGuardTaList.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 0f, 10f));

        //守护 特权
        binding.ivGuardPrivilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/YLMoney/GuardPrivilegeActivity").navigation();
            }
        });

        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before fetching, so a pull-to-refresh always starts again from the first
                // page.
                page = 0;
                getGuardTaList(true);
            }
        });
        //加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the call. With pages 0 and 1 loaded, a load-more asks for
                // page 2. If that fails, the callback restores page to 1, so the next attempt asks
                // for page 2 again.
                page++;
                getGuardTaList(false);
            }
        });

        // This only hides the layout; the icon's click listener above is still set.
        if (ResourceUtil.getResBoolean(R.bool.hideGuardPrivilege)) {
            binding.layoutGuardPrivilege.setVisibility(View.GONE);
        }

        // The first load is treated as a refresh, so it replaces the adapter content and never
        // decrements page.
        getGuardTaList(true);
    }

    private void getGuardTaList(boolean isRefresh) {
        // This is the same request as the own-list screen, except that the third argument is 1 and
        // the user id comes from the userId field.
        HttpApiGuard.getMyGuardList(page, 30, 1, 2, userId, new ListCallback<GuardUserVO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<GuardUserVO> list) {
                // The callback does not record which gesture started the request, so it stops both
                // the refresh and the load-more indicators on every reply.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A null list or a ret other than 1 keeps the current items, steps a load-more's
                // page back and shows the message.
                if (ret == 1 && null != list) {
                    // A refresh replaces the items with this page, and a load-more appends the
                    // page through insertList.
                    if (isRefresh)
                        guardTaListAdapter.setList(list);
                    else
                        guardTaListAdapter.insertList(list);
                } else {
                    if (!isRefresh) {
                        page--;
                    }
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
}
