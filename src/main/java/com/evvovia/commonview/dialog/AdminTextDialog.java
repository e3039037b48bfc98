/*
 * Shows a centered, cancelable dialog whose body is HTML text from an AdminSendTextVO passed in
 * the arguments, closed by a single acknowledge button.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.buscommon.modelvo.AdminSendTextVO;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 后台输入的文字弹框
 */

public class AdminTextDialog extends BaseDialog {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_admin_text;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is dereferenced directly, so the dialog must be created with an arguments
        // Bundle; only the parcelable itself may be absent, leaving the layout's text.
        AdminSendTextVO vo = getArguments().getParcelable("AdminSendTextVO");
        if (vo != null) {
            TextView tvContent = mRootView.findViewById(R.id.tvContent);
            // Html.fromHtml renders markup in msgContext as styled text instead of literal tags.
            tvContent.setText(Html.fromHtml(vo.msgContext));
        }

        mRootView.findViewById(R.id.tvKnow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps flagged by FastClickUtil are ignored, so a double tap cannot dismiss twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Screen width less 90dp in pixels, e.g. 1080 - 270 = 810px at a density of 3.
        lp.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
