/*
 * Lazily created singleton that turns two server error codes into UI: a balance dialog offering
 * the recharge route, or a web page opened through ARouter. Any other code is ignored.
 */
package com.evvovia.commonview.helper;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.constants.UrlConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.commonview.dialog.NoMoneyTipsDialog;

/**
 * Answers the server's business error codes: 7101 (balance too low) offers the recharge page,
 * 7401 (nobles only) opens the noble page.
 */
public class ErrorHandler {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ErrorHandler instance;

    public static ErrorHandler getInstance() {
        if (instance == null) {
            synchronized (ErrorHandler.class) {
                if (instance == null) {
                    instance = new ErrorHandler();
                }
            }
        }
        return instance;
    }

    public void handleError(Context context, int code) {
        if (code == 7101) {
            // The dialog needs a support FragmentManager, so with any other Context, such as an
            // application context, code 7101 is dropped without any feedback.
            if (!(context instanceof FragmentActivity)) {
                return;
            }
            final NoMoneyTipsDialog dialog = new NoMoneyTipsDialog();
            // Each call builds a new dialog; the listener captures it so that both buttons can
            // dismiss that instance.
            dialog.setCloseVisible(true);
            dialog.setOnNoMoneyTipsListener(new NoMoneyTipsDialog.OnNoMoneyTipsListener() {
                @Override
                public void close() {
                    dialog.dismiss();
                }

                @Override
                public void goRecharge() {
                    // Navigates to the recharge page first, then dismisses the dialog it was
                    // opened from.
                    ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
                    dialog.dismiss();
                }
            });
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "NoMoneyTipsDialog");
        } else if (code == 7401) {
            // The URL joins the base URL, the noble path and query parameters carrying the uid and
            // token read at the moment of the call.
            ARouter.getInstance().build("/YLMoney/WebViewActivity")
                    .withString("webUrl", HttpManager.getInstance().getBaseUrl() + UrlConstants.NOBLE_PAGE_PATH + "_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                    .navigation();
        }
    }
}
