/*
 * Shows the result of an anchor audit as a bottom sheet, choosing icon, title, detail text and
 * confirm button from the "anchorAuditStatus" and "anchorAuditReason" arguments. The views are
 * filled once in onActivityCreated, and the confirm button reports to the listener set through
 * setOnAnchorCenterTipListener, then closes the dialog.
 */
package com.evvovia.anchorcenter.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvovia.anchorcenter.R;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.util.utils.FastClickUtil;

/**
 * @Description: 主播中心提示弹窗
 */
public class AnchorCenterTipDialog extends BaseDialog {

    /**
     * Optional callback for the confirm button; it must be set before the user taps confirm, and a
     * null value just skips the callback.
     */
    private OnAnchorCenterTipListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_center_tip;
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
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing status reads as 0, which falls into the final else branch below, so only
            // the confirm button is made visible.
            int anchorAuditStatus = bundle.getInt("anchorAuditStatus", 0);
            String anchorAuditReason = bundle.getString("anchorAuditReason", "");

            ImageView ivStatus = (ImageView) mRootView.findViewById(R.id.ivStatus);
            TextView tvTitle = (TextView) mRootView.findViewById(R.id.tvTitle);
            TextView tvInfo = (TextView) mRootView.findViewById(R.id.tvInfo);
            TextView tvConfirm = (TextView) mRootView.findViewById(R.id.tvConfirm);

            // Status 1 sets the in-progress icon and tip text but never makes tvConfirm visible,
            // so any way out depends on the layout or on cancelling.
            if (anchorAuditStatus == 1) {
                ivStatus.setImageResource(R.mipmap.icon_anchor_center_tip_ing);
                tvTitle.setText(getResources().getString(R.string.anchor_verity_ing));
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(getResources().getString(R.string.anchor_verify_tip));
            } else if (anchorAuditStatus == 2){
                tvTitle.setText(getResources().getString(R.string.anchor_verify_failed));
                // An empty or missing reason leaves tvInfo untouched, so only the failure title
                // and the retry button are shown.
                if (!TextUtils.isEmpty(anchorAuditReason)){
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText(anchorAuditReason);
                }
                tvConfirm.setVisibility(View.VISIBLE);
                tvConfirm.setText(getResources().getString(R.string.anchor_verify_again));
            } else {
                tvConfirm.setVisibility(View.VISIBLE);
            }

            // The click handler is only attached when arguments exist; without a bundle the
            // confirm button has no action.
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) return;
                    if (listener != null) listener.onConfirm();
                    dismiss();
                }
            });
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, content height and bottom gravity make the dialog a sheet that slides up
        // from the screen's lower edge.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    public void setOnAnchorCenterTipListener(OnAnchorCenterTipListener listener) {
        this.listener = listener;
    }

    public interface OnAnchorCenterTipListener {
        void onConfirm();
    }
}
