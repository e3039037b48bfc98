/*
 * Asks the user to accept the real-person verification agreement before continuing. The prompt
 * text has a clickable, coloured agreement title that opens the agreement page in a web view
 * through ARouter. Agree notifies the listener and closes the dialog, while disagree only closes
 * it.
 */
package com.evvovia.anchorcenter.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.agreement.AgreementClickListener;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.HttpManager;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.view.CustomLinkMovementMethod;
import com.evvovia.util.view.MySpannableTextView;

/**
 * @Description: 实名认证协议弹窗
 */
public class RealAuthDialog extends BaseDialog {

    private OnRealAuthListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_real_auth;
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
        MySpannableTextView tvTipAgreement = (MySpannableTextView) mRootView.findViewById(R.id.tvTipAgreement);
        // The same CustomLinkMovementMethod instance is given to both setters so that touches on
        // the ClickableSpan are routed to its onClick.
        CustomLinkMovementMethod methodWeAgreement= new CustomLinkMovementMethod();
        tvTipAgreement.setLinkTouchMovementMethod(methodWeAgreement);
        tvTipAgreement.setMovementMethod(methodWeAgreement);
        tvTipAgreement.setText(getRenderText(new AgreementClickListener() {
            @Override
            public void onAgreementClick() {
                // The page address is built from the HttpManager base URL, so it follows whichever
                // server the app is set to use.
                String url = HttpManager.getInstance().getBaseUrl() + "/api/login/appSite?type=11";
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", url).navigation();
            }
        }));

        // Disagree never calls the listener, so the caller sees no callback and has to treat the
        // dialog closing as a refusal.
        mRootView.findViewById(R.id.tvDisagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                dismiss();
            }
        });

        // The listener is called before dismiss, so the caller's onAgree runs while the dialog is
        // still attached.
        mRootView.findViewById(R.id.tvAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                if (listener != null) listener.onAgree();
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams navigationParams = window.getAttributes();
        // Only width and height are set here, so gravity is left at the window default; the width
        // leaves a 20 dp margin on each side.
        navigationParams.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(40);
        navigationParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(navigationParams);
    }

    /**
     * 设置同意协议文本
     */
    private CharSequence getRenderText(AgreementClickListener clickListener) {
        // "请阅读并同意" has 6 characters and "《真人认证协议》" has 8, so the span range 6 to 14 covers exactly
        // the title, brackets included; changing either text means the indices below must change
        // too.
        String beautyText = "请阅读并同意" + "《真人认证协议》" +" ";
        SpannableStringBuilder spanable = new SpannableStringBuilder(beautyText);

        spanable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0099FF)), 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (FastClickUtil.isFastClick()) return;
                if (clickListener != null) {
                    clickListener.onAgreementClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Dropping the underline leaves the colour span as the only sign that the title is
                // a link.
                ds.setUnderlineText(false);
            }
        }, 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanable;
    }

    public void setOnRealAuthListener(OnRealAuthListener listener) {
        this.listener = listener;
    }
}
