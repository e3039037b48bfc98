/*
 * Asks the user to complete anchor certification. Confirm routes to the anchor auth page and then
 * closes the dialog, while cancel only closes it. The window is sized to its content and centred.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;

/**
 * 需要主播认证: leads to the anchor auth page.
 */
public class AnchorAttestationDialog extends BaseDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_attestation;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        // Back and outside touches may close it as well as the cancel button.
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route starts first and the dialog is dismissed after, so one tap does both.
                ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Wrap-content in both directions keeps the dialog at its layout's size, centred on
        // screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
