/*
 * Asks the user to allow drawing over other apps: the open button sends them to the system
 * overlay-permission page for this app and closes the dialog, and the cancel button only closes
 * it.
 */
package com.evvovia.main.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.main.R;
import com.evvovia.util.utils.DensityUtils;

/**
 * Explains why the app wants to draw over other apps and opens that system setting.
 */
public class SuspendedWindowPermissionsDialog extends BaseDialog {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_suspended_window_permissions;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.btnSuspendedOpen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package: URI opens the overlay setting of this app rather than the list of
                // all apps.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + mContext.getPackageName()));
                // NEW_TASK lets the settings screen start even when mContext is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                dismiss();
            }
        });
        mRootView.findViewById(R.id.btnSuspendedCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Screen width less 80dp leaves a 40dp margin on each side; on a 1080px screen at density
        // 3 that gives 1080 - 240 = 840px.
        lp.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(80);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
