package com.evvovia.money.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.money.R;
import com.evvovia.money.adapter.SvipMethodAdapter;
import com.evvovia.money.adapter.SvipMoneyAdapter;
import com.evvovia.money.adapter.SvipPrivilegeAdapter;
import com.evvovia.money.databinding.ActivitySvipBinding;
import com.evvovia.money.viewmodel.SvipViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * SVIP中心: the SVIP packages, the ways to pay and the privileges. The server offers no SVIP call,
 * so the lists stay empty and opening asks for a package first.
 */
@Route(path = "/YLMoney/SvipActivity")
public class SvipActivity extends BaseMVVMActivity<ActivitySvipBinding, SvipViewModel> {

    private SvipMoneyAdapter moneyAdapter;
    private SvipMethodAdapter methodAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_svip;
    }

    @Override
    public void initData() {
        setTitle("SVIP中心");
        moneyAdapter = new SvipMoneyAdapter(this);
        binding.rvSvipMoney.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvSvipMoney.setAdapter(moneyAdapter);
        methodAdapter = new SvipMethodAdapter(this);
        binding.rvSvipMethod.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSvipMethod.setAdapter(methodAdapter);
        binding.rvSvipPrivilege.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvSvipPrivilege.setAdapter(new SvipPrivilegeAdapter(this));
        binding.tvOpenSvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (moneyAdapter.getSelectedPosition() < 0) {
                    ToastUtil.showToast("请选择开通套餐");
                } else if (methodAdapter.getSelectedPosition() < 0) {
                    ToastUtil.showToast("请选择支付方式");
                }
            }
        });
    }
}
