/*
 * Shows the fixed layout activity_guard_privilege under a title set in onCreate after
 * super.onCreate; it loads no data and binds no listeners.
 */
package com.evvovia.money.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.money.R;

@Route(path = "/YLMoney/GuardPrivilegeActivity")
public class GuardPrivilegeActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_privilege;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("\u5b88\u62a4\u7279\u6743");
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
