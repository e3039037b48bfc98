/*
 * Builds the SVIP purchase page from three lists: packages and privileges fetched from the server,
 * and pay ways read from the cache under "configPayList". Choosing a package passes its
 * androidPrice to the pay-way adapter, so the pay rows show what will be charged. The open button
 * checks that both a package and a way are chosen before pay() hands the way and the package id to
 * PayUtils. The adapters are created in initData before either request starts, because the request
 * callbacks write into them.
 */
package com.evvovia.money.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.modelvo.CfgPayWayDTO;
import com.evvovia.buscommon.modelvo.SvipPrivilegeConfigVO;
import com.evvovia.busgraderight.httpApi.HttpApiSvip;
import com.evvovia.libuser.model.AppSvipPackageVO;
import com.evvovia.money.R;
import com.evvovia.money.adapter.SvipMethodAdapter;
import com.evvovia.money.adapter.SvipMoneyAdapter;
import com.evvovia.money.adapter.SvipPrivilegeAdapter;
import com.evvovia.money.databinding.ActivitySvipBinding;
import com.evvovia.money.pay.PayCallback;
import com.evvovia.money.pay.PayUtils;
import com.evvovia.money.viewmodel.SvipViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

/**
 * SVIP中心: the SVIP packages and privileges from the server, the ways to pay from the cached
 * "configPayList". Opening pays the chosen package through the chosen way.
 */
@Route(path = "/YLMoney/SvipActivity")
public class SvipActivity extends BaseMVVMActivity<ActivitySvipBinding, SvipViewModel> {

    /**
     * Its selected row is the package that pay() charges for.
     */
    private SvipMoneyAdapter moneyAdapter;
    /**
     * Holds the pay ways and shows the price last passed to setPrice; its selected row is the way
     * pay() uses.
     */
    private SvipMethodAdapter methodAdapter;
    private SvipPrivilegeAdapter privilegeAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_svip;
    }

    @Override
    public void initData() {
        setTitle("SVIP中心");
        moneyAdapter = new SvipMoneyAdapter(this);
        // Packages and privileges are laid out three per row, and pay ways in a single column.
        binding.rvSvipMoney.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvSvipMoney.setAdapter(moneyAdapter);
        methodAdapter = new SvipMethodAdapter(this);
        binding.rvSvipMethod.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSvipMethod.setAdapter(methodAdapter);
        privilegeAdapter = new SvipPrivilegeAdapter(this);
        binding.rvSvipPrivilege.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvSvipPrivilege.setAdapter(privilegeAdapter);
        List<CfgPayWayDTO> payWays = CacheManager.getInstance().getList("configPayList", CfgPayWayDTO.class);
        // The list is whatever was earlier stored under this key, and nothing here fetches it.
        // When nothing is cached, the adapter is left without a list.
        if (payWays != null) {
            methodAdapter.setList(payWays);
        }
        // The pay ways show the price of the chosen package.
        moneyAdapter.setOnItemClickListener(new ItemClickListener<AppSvipPackageVO>() {
            @Override
            public void onItemClick(int position, AppSvipPackageVO item) {
                // The rows are redrawn right after, so they show the new package's price.
                methodAdapter.setPrice(item.androidPrice);
                methodAdapter.notifyDataSetChanged();
            }
        });
        binding.tvOpenSvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // A negative position is read as nothing chosen. The package is checked before the
                // pay way, so only the first missing choice is reported.
                if (moneyAdapter.getSelectedPosition() < 0) {
                    ToastUtil.showToast("请选择开通套餐");
                } else if (methodAdapter.getSelectedPosition() < 0) {
                    ToastUtil.showToast("请选择支付方式");
                } else {
                    pay();
                }
            }
        });
        loadPackages();
        loadPrivileges();
    }

    private void loadPackages() {
        HttpApiSvip.getSvipPackageList(new ListCallback<AppSvipPackageVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppSvipPackageVO> list) {
                if (code == 1 && list != null) {
                    moneyAdapter.setList(list);
                    // The first package's price is shown up front, so the pay ways carry a price
                    // before any tap. An empty list leaves the price unset.
                    if (list.size() > 0) {
                        methodAdapter.setPrice(list.get(0).androidPrice);
                        methodAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Only a failed package fetch is reported. A failed privilege fetch below
                    // leaves that grid empty with no message.
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    private void loadPrivileges() {
        HttpApiSvip.getSvipPrivilegeList(new ListCallback<SvipPrivilegeConfigVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<SvipPrivilegeConfigVO> list) {
                if (code == 1 && list != null) {
                    privilegeAdapter.setList(list);
                }
            }
        });
    }

    /**
     * Pays the chosen package (its id as the reference) through the chosen way, as the guard
     * and recharge pages do.
     */
    private void pay() {
        // The click handler, which is the only caller, has already checked that both positions are
        // non-negative.
        CfgPayWayDTO way = methodAdapter.getItem(methodAdapter.getSelectedPosition());
        AppSvipPackageVO svipPackage = moneyAdapter.getItem(moneyAdapter.getSelectedPosition());
        // Both outcomes only show a toast, and the page stays open either way.
        PayUtils.startPay(this, way.pageType, way.payChannel, way.id, svipPackage.id, 3, 0, new PayCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showToast("开通成功");
            }

            @Override
            public void onFailure() {
                ToastUtil.showToast("支付失败");
            }
        });
    }
}
