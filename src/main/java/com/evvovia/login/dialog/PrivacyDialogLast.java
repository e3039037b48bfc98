/*
 * Shows a privacy prompt that returns false from canCancel. Its text, built by buildAgreementText,
 * carries two colored, non-underlined titles that can be tapped. onActivityCreated gives the text
 * a custom movement method and passes buildAgreementText a LoginCallback; each callback method
 * opens the in-app web view route with an appSite page taken from HttpManager's base URL. The
 * disagree button only dismisses the dialog. The agree button first calls the RegisterCallback set
 * through setOnPrivacyListener, when there is one, and then dismisses.
 */
package com.evvovia.login.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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

public class PrivacyDialogLast extends BaseDialog {

    /**
     * Set by setOnPrivacyListener and may stay null, so each use is null-checked.
     */
    private RegisterCallback privacyListener;


    private CharSequence buildAgreementText(LoginCallback callback) {

        // The span offsets below count chars of this string: the 15-char lead-in fills 0 to 14,
        // 《用户协议》 fills 15 to 20 (end 21), 及 is at 21, and 《隐私政策》 fills 22 to 27 (end 28). Changing
        // the wording means recounting these offsets.
        String agreement = "登录注册需要您阅读并同意我们的" +
                "《用户协议》" +
                "及" +
                "《隐私政策》" + " ";

        SpannableStringBuilder builder = new SpannableStringBuilder(agreement);


        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textColorDefault)), 15, 21,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The first title (15 to 21) calls callback.onCancel, which onActivityCreated maps to the
        // type=10 page. A repeat tap is dropped when FastClickUtil.isFastClick reports true.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Skips the default link styling, so no underline is drawn and the
                // ForegroundColorSpan color shows.
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan1, 15, 21,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textColorDefault)), 22, 28,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second title (22 to 28) calls callback.onConfirm, which is mapped to the type=2
        // page.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan2, 22, 28,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_last;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        MySpannableTextView tvAgreement = mRootView.findViewById(R.id.tvTipAgreement);
        // ClickableSpans receive taps only when the TextView has a movement method. The same
        // instance is also handed to MySpannableTextView through setLinkTouchMovementMethod.
        final CustomLinkMovementMethod instance = new CustomLinkMovementMethod();
        tvAgreement.setLinkTouchMovementMethod(instance);
        tvAgreement.setMovementMethod(instance);
        tvAgreement.setText(buildAgreementText(new LoginCallback() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/api/login/appSite?type=2").navigation();
            }

            @Override
            public void onCancel() {
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/api/login/appSite?type=10").navigation();
            }
        }));

        mRootView.findViewById(R.id.tvDisagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });


        // onSendCode runs before dismiss. With no listener set, the tap just closes the dialog.
        mRootView.findViewById(R.id.tvAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                if (privacyListener != null){
                    privacyListener.onSendCode();
                }
                dismiss();
            }
        });

    }

    public void setOnPrivacyListener(RegisterCallback listener){
        this.privacyListener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width minus 90dp; for example, if dpToPx(90) gives 270 on a
        // 1080-pixel screen, the dialog is 810 pixels wide. The height wraps the content.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dpToPx(90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }


}
