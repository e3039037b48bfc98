/*
 * Shows a centred, cancellable result dialog after a payment and forwards the user's choice to the
 * ResultCallback held at click time. When the activity is created, it reads the arguments, fills
 * the title, the info and the main button text, and wires two buttons. Each click dismisses the
 * dialog first and then calls back.
 */
package com.evvovia.money.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.money.R;
import com.evvovia.util.utils.DensityUtils;

/**
 * The result of a payment. Arguments: "type" 1 = paid, 2 = not paid; "title" and "info" replace
 * the default texts when given. Paid offers one button (success, then close); not paid offers
 * retry and close.
 */
public class PaySuccessOrFailDialog extends BaseDialog {

    /**
     * The pages name the retry answer in two forms (retry, onRetry); both are called.
     */
    public interface ResultCallback {
        /**
         * Both retry methods default to doing nothing, so a page overrides only the form it uses.
         */
        default void retry() {
        }

        default void onRetry() {
        }

        void success();

        void close();
    }

    /**
     * May be null; a click then only dismisses the dialog.
     */
    private ResultCallback resultCallback;

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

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
        return R.layout.dialog_pay_success_or_fail;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attr = window.getAttributes();
        // Screen width less 100 dp, which leaves 50 dp on each side. On a 1080 px screen at
        // density 3, that is 1080 - 300 = 780 px.
        attr.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(100);
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Any type other than 1, including a missing argument bundle, is treated as the failure
        // case.
        final int type = bundle != null ? bundle.getInt("type", 2) : 2;
        String title = bundle != null ? bundle.getString("title") : null;
        String info = bundle != null ? bundle.getString("info") : null;
        TextView tvTitle = mRootView.findViewById(R.id.tvTitle);
        TextView tvInfo = mRootView.findViewById(R.id.tvInfo);
        TextView tvRetry = mRootView.findViewById(R.id.tvRetry);
        // An empty title falls back to the default, just like a missing one.
        tvTitle.setText(!TextUtils.isEmpty(title) ? title : (type == 1 ? "支付成功" : "支付失败"));
        // Unlike the title, an empty info stays empty and only null becomes "".
        tvInfo.setText(info != null ? info : "");
        tvRetry.setText(type == 1 ? "确定" : "重新支付");
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is already dismissed here, so a missing callback still closes it.
                if (resultCallback == null) {
                    return;
                }
                if (type == 1) {
                    resultCallback.success();
                } else {
                    // A failure click calls retry and then onRetry, every time.
                    resultCallback.retry();
                    resultCallback.onRetry();
                }
            }
        });
        mRootView.findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (resultCallback != null) {
                    resultCallback.close();
                }
            }
        });
    }
}
