/*
 * Shows a privacy prompt that returns false from canCancel and has a single title that can be
 * tapped, 《隐私政策》, which opens the type=2 appSite page in the in-app web view route. The back key
 * is swallowed, so the dialog closes only through its two buttons. Disagree calls the
 * RegisterCallback's onReset and agree calls onSendCode; each call is skipped when no listener is
 * set, and both buttons then dismiss.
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

public class PrivacyDialogThree extends BaseDialog {

    private RegisterCallback privacyListener;

    private CharSequence buildAgreementText(LoginCallback callback) {

        // Offset 10 is the length of the lead-in ending in APP, so the title fills 10 to 15 and
        // the span ends at 16. Rewording the lead-in means recounting these offsets.
        String agreement = "您可再次查看本APP" +
                "《隐私政策》" +
                "全文。如果您同意我们的隐私政策后，您可以继续使用本APP" + " ";

        SpannableStringBuilder builder = new SpannableStringBuilder(agreement);


        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textColorDefault)), 10, 16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Only the privacy title can be tapped, and it calls onConfirm. Nothing in this text calls
        // onCancel. A repeat tap reported by FastClickUtil.isFastClick is dropped.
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
                // Skips the default link styling, so no underline is drawn and the
                // ForegroundColorSpan color shows.
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan2, 10, 16,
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
        return R.layout.dialog_privacy_three;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns true for the back key on both its down and up events so it cannot close the
        // dialog. Other keys fall through to the default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){//监听返回键
                    return true;
                }
                return false;
            }
        });

        MySpannableTextView tvAgreement = mRootView.findViewById(R.id.tvTipAgreement);
        // The TextView needs a movement method for ClickableSpans to receive taps. The same
        // instance is also handed to MySpannableTextView.
        final CustomLinkMovementMethod instance = new CustomLinkMovementMethod();
        tvAgreement.setLinkTouchMovementMethod(instance);
        tvAgreement.setMovementMethod(instance);
        tvAgreement.setText(buildAgreementText(new LoginCallback() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", HttpManager.getInstance().getBaseUrl() + "/api/login/appSite?type=2").navigation();
            }

            // Left empty because no span built in buildAgreementText calls onCancel.
            @Override
            public void onCancel() {

            }
        }));

        mRootView.findViewById(R.id.tvDisagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (privacyListener != null){
                    privacyListener.onReset();
                }
                dismiss();
            }
        });


        // onSendCode runs before dismiss. With no listener set, the tap only closes the dialog.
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
        // The width is the screen width minus 90dp in pixels; for example, 1080 minus 270 gives
        // 810. The height wraps the content.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dpToPx(90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }


}
