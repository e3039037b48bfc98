/*
 * Shows a prompt that cannot be cancelled, with a tappable, colored title that opens a web page
 * and two buttons that report the user's choice and close the dialog. onActivityCreated runs after
 * the base class has inflated mRootView, then wires the back-key block, the styled text from
 * buildAgreementText and both button handlers. The title's click goes through a LoginCallback,
 * while the buttons call the RegisterCallback stored by setOnPrivacyListener, which the host
 * should set before the user taps.
 */
package com.evvovia.login.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.HttpManager;
import com.evvovia.login.R;
import com.evvovia.login.callbacks.LoginCallback;
import com.evvovia.login.callbacks.RegisterCallback;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.CustomLinkMovementMethod;
import com.evvovia.util.view.MySpannableTextView;

public class PrivacyDialogTwo extends BaseDialog {
    /**
     * Stays null until setOnPrivacyListener is called; the buttons then only dismiss.
     */
    private RegisterCallback privacyListener;

    /**
     * A null callback leaves the title tappable but doing nothing.
     */
    private CharSequence buildAgreementText(final LoginCallback callback) {
        String service = "您可再次查看本APP" + "《隐私政策》" + "全文" + " ";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(service);

        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.textColorDefault));
        // The range 10 to 16, end exclusive, selects the six characters after the ten-character
        // prefix, which is the bracketed title; editing the string means recounting, or setSpan
        // throws once 16 exceeds the length.
        spannableStringBuilder.setSpan(textColorSpan, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan serviceClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Rapid repeat taps return early, so one burst of taps opens one page.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super skips the default link color, so the ForegroundColorSpan color
                // shows, only without an underline.
                ds.setUnderlineText(false);
            }
        };
        // Same range as the color span, so the tappable area matches the colored text.
        spannableStringBuilder.setSpan(serviceClickSpan, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_two;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Swallow the back key so the dialog can only be closed by a choice
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        MySpannableTextView tvTipAgreement = mRootView.findViewById(R.id.tvTipAgreement);
        // A TextView needs a movement method to pass touches on to ClickableSpans; otherwise the
        // title would not respond.
        CustomLinkMovementMethod customLinkMovementMethod = new CustomLinkMovementMethod();
        tvTipAgreement.setLinkTouchMovementMethod(customLinkMovementMethod);
        tvTipAgreement.setMovementMethod(customLinkMovementMethod);
        tvTipAgreement.setText(buildAgreementText(new LoginCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Builds webUrl from the current base URL plus a fixed path and routes to the web
                // view; the dialog stays open underneath.
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/api/login/appSite?type=2").navigation();
            }
        }));
        mRootView.findViewById(R.id.tvDisagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (privacyListener != null) {
                    // Disagree reports onReset and agree reports onSendCode; both dismiss whether
                    // or not a listener is set.
                    privacyListener.onReset();
                }
                dismiss();
            }
        });
        mRootView.findViewById(R.id.tvAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (privacyListener != null) {
                    privacyListener.onSendCode();
                }
                dismiss();
            }
        });
    }

    public void setOnPrivacyListener(RegisterCallback listener) {
        privacyListener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Leaves 90dp of total horizontal margin, e.g. a 1080px-wide screen at density 3 gives
        // 1080 − 270 = 810px.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
