/*
 * A centered, dismissible dialog that shows a notice text passed in its arguments under "content"
 * and closes when the acknowledge button is tapped. Clicks that come too fast are ignored.
 */
package com.evvovia.imjmessage.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.imjmessage.R;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

public class ChatNoticeDialog extends BaseDialog {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_notice;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no arguments the layout's own text stays; if the bundle lacks "content", getString
        // gives null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            ((TextView) mRootView.findViewById(R.id.tvContent)).setText(bundle.getString("content"));
        }
        mRootView.findViewById(R.id.tvKnow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Leaves 90dp of total margin; for example a 1080px screen at density 3 gives 1080 - 270 =
        // 810px.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        // Allows dismissal without the acknowledge button.
        return true;
    }
}
