/*
 * Opens the questions page in the web view route, adding the user's uid and token as query
 * parameters, and then finishes at once, so this screen is only a pass-through.
 */
package com.evvovia.me.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.HttpManager;

/**
 * 常见问题: the questions page of the server's h5 pages, shown in the web view.
 */
@Route(path = "/YLMe/CustomerServeActivity")
public class CustomerServeActivity extends BaseActivity {

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // 0 means there is no layout of its own to show.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().build("/YLMoney/WebViewActivity")
                .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/pub/h5page/index.html#/question"
                        + "?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                .navigation();
        // Finishing right after navigating means Back from the web view returns to the caller, not
        // to an empty screen.
        finish();
    }
}
