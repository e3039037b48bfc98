/*
 * A centered confirm dialog: confirm enters the live room whose id was passed to setLiveId and
 * then closes, and cancel only closes.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;
import com.evvovia.commonview.helper.RoomJoinManager;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

public class LiveTipDialog extends BaseDialog {

    /**
     * Read only when confirm is tapped, so it may be set at any point before that; if never set it
     * stays 0.
     */
    private long liveId;

    public void setLiveId(long liveId1) {
        this.liveId = liveId1;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Same sizing as the red packet dialog: screen width less 90dp, height wrapping the
        // content, centered.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_tip;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both buttons drop taps that FastClickUtil reports as too quick, so a double tap cannot
        // start room entry twice.
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });

        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Starts room entry with liveId and fixed values for every other argument, then
                // closes the dialog.
                RoomJoinManager.getInstance().enterHomeRoom(mContext, 2, liveId, 0, -1L, "", -1, -1, -1, -1);
                dismiss();
            }
        });
    }
}
