/*
 * Shows a centred, cancelable dialog with two buttons: one opens the /YLMoney/MyNobleActivity
 * route and then closes the dialog, and the other only closes it.
 */
package com.evvovia.fans.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.fans.R;

/**
 * Tells the user that seeing who viewed them needs a noble rank, and opens the noble page.
 */
public class ReadMeRequireDialog extends BaseDialog {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_read_me_require;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listeners are set on every onStart, and each call replaces the previous listener, so
        // none pile up. mRootView must already hold the inflated layout by this point.
        mRootView.findViewById(R.id.tvOpen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation starts before the dismiss, so the target opens even though this
                // dialog is closing.
                ARouter.getInstance().build("/YLMoney/MyNobleActivity").navigation();
                dismiss();
            }
        });
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
