/*
 * Tells the user the balance is too low and offers a recharge button, plus a close button that is
 * hidden unless setCloseVisible(true) was called. When a listener is set, both buttons only call
 * it, so the listener decides whether to dismiss. Without a listener, either button just dismisses
 * the dialog.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 余额不足提示: offers the recharge page; the close button shows only when asked for.
 */
public class NoMoneyTipsDialog extends BaseDialog {

    public interface OnNoMoneyTipsListener {
        void close();

        void goRecharge();
    }

    private OnNoMoneyTipsListener listener;
    private boolean closeVisible;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_no_money_tips;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View closeView = mRootView.findViewById(R.id.iv_close);
        // Visibility is decided once here, so setCloseVisible must be called before the dialog is
        // shown.
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener replaces the default behaviour; if it does not dismiss, the dialog
                // stays open.
                if (listener != null) {
                    listener.close();
                } else {
                    dismiss();
                }
            }
        });
        mRootView.findViewById(R.id.tv_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are dropped so recharge is not triggered twice.
                if (FastClickUtil.isFastClick()) return;
                if (listener != null) {
                    listener.goRecharge();
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * The default is false, which leaves the close icon hidden.
     */
    public void setCloseVisible(boolean visible) {
        this.closeVisible = visible;
    }

    /**
     * Optional: with no listener, both buttons just dismiss.
     */
    public void setOnNoMoneyTipsListener(OnNoMoneyTipsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
