/*
 * Shows a privacy prompt that returns false from canCancel and swallows the back key, so only its
 * two buttons close it. A tip area renders cached HTML text. Below it, buildAgreementText adds two
 * colored titles that can be tapped, each opening an appSite page in the in-app web view route
 * through the LoginCallback built in onActivityCreated. Disagree calls the RegisterCallback's
 * onReset and agree calls onSendCode; each call is skipped when setOnPrivacyListener was never
 * given a listener, and both buttons then dismiss.
 */
package com.evvovia.login.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.login.R;
import com.evvovia.login.callbacks.LoginCallback;
import com.evvovia.login.callbacks.RegisterCallback;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.CustomLinkMovementMethod;
import com.evvovia.util.view.MySpannableTextView;

public class PrivacyDialogOne extends BaseDialog {

    private RegisterCallback privacyListener;




    private CharSequence buildAgreementText(LoginCallback callback) {

        // The 13-char lead-in fills 0 to 12, 《用户协议》 fills 13 to 18 (end 19), 及 is at 19, and
        // 《隐私政策》 fills 20 to 25 (end 26). Rewording the text means recounting these offsets.
        String agreement = "请在使用前查看并同意完整的" +
                "《用户协议》" +
                "及" +
                "《隐私政策》" + " ";

        SpannableStringBuilder builder = new SpannableStringBuilder(agreement);


        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textColorDefault)), 13, 19,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The first title calls onCancel, which is mapped below to the type=10 page. The second
        // title calls onConfirm, which is mapped to the type=2 page. A repeat tap reported by
        // FastClickUtil.isFastClick is dropped.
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
        builder.setSpan(clickableSpan1, 13, 19,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textColorDefault)), 20, 26,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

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
        builder.setSpan(clickableSpan2, 20, 26,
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
        return R.layout.dialog_privacy_one;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Consumes the back key on both its down and up events so it cannot close the dialog.
        // Every other key returns false and gets the default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){//监听返回键
                    return true;
                }
                return false;
            }
        });

        TextView tvInfo = mRootView.findViewById(R.id.tvTipInfo);
        // Reads HTML text cached under configXieyiRule and renders its markup as styled text in
        // the tip area.
        String info = CacheManager.getInstance().get("configXieyiRule", "");
        tvInfo.setText(Html.fromHtml(info));


        MySpannableTextView tvAgreement = mRootView.findViewById(R.id.tvTipAgreement);
        // ClickableSpans receive taps only when the TextView has a movement method. The same
        // instance also goes to MySpannableTextView for its link-touch handling.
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

        // Disagree calls onReset, while agree calls onSendCode. Both skip the call when no
        // listener is set and dismiss afterwards.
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
        // The width is the screen width minus 90dp converted to pixels; for example, 1080 minus
        // 270 gives 810. The height wraps the content.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dpToPx(90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }


}
