package com.evvovia.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.me.R;

/**
 * 注销账号: what cancelling the account means, and the way on to confirm it by code.
 */
@Route(path = "/YLMe/AccountCancellationActivity")
public class AccountCancellationActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancellation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("注销账号");
        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code type 4, a cancellation's own: 5 is binding a phone, refused for a registered one.
                ARouter.getInstance().build("/YLMe/AccountCancellationConfirmActivity")
                        .withInt("type", 4)
                        .navigation();
            }
        });
    }
}
