/*
 * Shows the state of an anchor application from a status and a reason set through setAuditInfo.
 * Status 1 shows a fixed under-review text, and confirm only closes the dialog. Any other status
 * shows the reason, and confirm also opens the auth page so the user can apply again.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;

/**
 * 主播申请进度: status 1 is under review; any other status shows the reason and lets the user
 * apply again.
 */
public class AnchorRequestDialog extends BaseDialog {

    private int auditStatus;
    private String auditReason;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_request;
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
        TextView reasonText = mRootView.findViewById(R.id.tv_content);
        TextView confirm = mRootView.findViewById(R.id.btn_confirm);
        // Status 1 ignores the reason entirely and shows the string resource.
        if (auditStatus == 1) {
            reasonText.setText(R.string.anchor_request_auditing);
        } else {
            // A null or empty reason shows blank text instead of failing.
            reasonText.setText(TextUtils.isEmpty(auditReason) ? "" : auditReason);
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // During review there is nothing to resubmit, so confirm only closes.
                if (auditStatus != 1) {
                    ARouter.getInstance().build("/YLAnchorCenter/AnchorAuthActivity").navigation();
                }
                dismiss();
            }
        });
    }

    /**
     * Call this before the dialog's views are created: onActivityCreated reads both values once,
     * and later calls do not change the text already shown.
     */
    public void setAuditInfo(int auditStatus, String auditReason) {
        this.auditStatus = auditStatus;
        this.auditReason = auditReason;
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
