/*
 * Reads the name, account, bank and branch fields when the confirm button is tapped, trims them
 * and sends them to withdrawAccountAdd. On a success code it shows a toast and closes the page; on
 * any other code it shows the server's message. The whole flow lives in one click listener set up
 * in initData, and the request's callback decides whether the screen stays open.
 */
package com.evvovia.money.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.busfinance.httpApi.HttpApiAPPFinance;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ActivityCashAccountAddBinding;
import com.evvovia.money.viewmodel.CashAccountAddViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * Adds a cash account (withdrawAccountAdd): Alipay (type 1) by default, a bank card (type 3) when
 * a bank is filled in. Name and account are required.
 */
@Route(path = "/YLMoney/CashAccountAddActivity")
public class CashAccountAddActivity extends BaseMVVMActivity<ActivityCashAccountAddBinding, CashAccountAddViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cash_account_add;
    }

    @Override
    public void initData() {
        setTitle("添加账户");
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Each field is trimmed first, so an entry of only spaces counts as empty in the
                // check below.
                String name = binding.etName.getText().toString().trim();
                String account = binding.etAccount.getText().toString().trim();
                String bank = binding.etBank.getText().toString().trim();
                String branch = binding.etBranch.getText().toString().trim();
                // Bank and branch are optional. Only name and account stop the request, with one
                // toast covering either.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(account)) {
                    ToastUtil.showToast("请填写姓名和账号");
                    return;
                }
                // Example: a blank bank gives type 1 even if a branch was typed, and any bank text
                // gives type 3. The branch is sent either way.
                int type = TextUtils.isEmpty(bank) ? 1 : 3;
                HttpApiAPPFinance.withdrawAccountAdd(account, bank, branch, name, 0, type, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        // Only code 1 counts as success. On any other code the page stays open
                        // with the entries intact, so the user can correct them and retry.
                        if (code == 1) {
                            ToastUtil.showToast("添加成功");
                            finish();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });
    }
}
