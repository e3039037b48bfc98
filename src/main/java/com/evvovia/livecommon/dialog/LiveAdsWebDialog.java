/*
 * Loads the URL from the "url" argument into a WebView inside a bottom sheet, with JavaScript
 * enabled and mixed content blocked. Links clicked in the page are loaded into the same WebView.
 * The close icon dismisses the dialog but ignores taps that FastClickUtil reports as too quick.
 */
package com.evvovia.livecommon.dialog;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.livecommon.R;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 广告
 */
public class LiveAdsWebDialog extends BaseDialog {


    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_ads_web;
    }

    /**
     * setMixedContentMode exists only from API 21, hence the annotation on this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        String url = bundle.getString("url");
        // With no URL the WebView stays blank, but the close button below is still wired.
        if (!TextUtils.isEmpty(url)) {
            WebView webView = mRootView.findViewById(R.id.webViewAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(url);
        }

        mRootView.findViewById(R.id.ivAdsClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps in quick succession are dropped, so dismiss is not triggered repeatedly.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the screen plus 100 dp; for example, a screen height of 2000 at 3x density gives
        // 1000 + 300 = 1300.
        params.height = DensityUtils.getScreenHeight() / 2 + DensityUtils.dp2px(100);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
