/*
 * Loads the URL passed in the "webUrl" extra into a WebView with JavaScript enabled, keeps link
 * navigation inside that view, and makes the back key step through the page history before it
 * leaves the screen.
 */
package com.evvovia.money.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.money.R;

/**
 * Shows the page at the extra "webUrl" (the income, privilege, mission, shop and record pages);
 * "WebActivityType" tells which page it is (4 = privilege).
 */
@Route(path = "/YLMoney/WebViewActivity")
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client, tapping a link would hand it to an outside browser instead of loading
        // it here.
        webView.setWebViewClient(new WebViewClient());
        String webUrl = getIntent().getStringExtra("webUrl");
        // With a missing or empty extra, the view stays blank.
        if (!TextUtils.isEmpty(webUrl)) {
            webView.loadUrl(webUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first, and the activity closes only once no earlier page is
        // left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
