/*
 * Shows a centered popup filled from its fragment arguments (a name, a picture URL loaded with
 * Glide, and notes) that closes either from its close button or by itself 2.5 seconds after
 * onActivityCreated. The window is sized, centered and animated in setWindowAttributes. The
 * delayed dismiss goes through one Handler and Runnable, and onDestroy removes it so it cannot
 * fire after the fragment is gone.
 */
package com.evvovia.money.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.money.R;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

public class OpenSVipDialog extends BaseDialog {
    /**
     * The same Handler instance must post the task in onActivityCreated and remove it in
     * onDestroy, or removeCallbacks would not find it.
     */
    private Handler handler = new Handler();
    private Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // The app may be in the background by now, with the state already saved.
            dismissAllowingStateLoss();
        }
    };

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogBlack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.open_svip_dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attr = window.getAttributes();
        // The width is the screen width less dp2px(100); with CENTER gravity that space is split
        // equally between the two sides.
        attr.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(100);
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the views keep their layout defaults, and a missing key shows an empty
        // string.
        if (null != bundle) {
            TextView tvName = mRootView.findViewById(R.id.tvName);
            ImageView ivPicture = mRootView.findViewById(R.id.ivPicture);
            TextView tvNotes = mRootView.findViewById(R.id.tvNotes);
            tvName.setText(bundle.getString("name", ""));
            GlideImageLoader.displayUrl(bundle.getString("picture", ""), ivPicture);
            tvNotes.setText(bundle.getString("notes", ""));
        }
        mRootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too quickly after the last one are ignored, so dismiss is not
                // called twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
        // close automatically after a short delay
        handler.postDelayed(dismissTask, 2500);
    }

    @Override
    public void onDestroy() {
        // The task stays queued even if the user closed the dialog early, so it is removed here in
        // every case.
        if (null != handler) {
            handler.removeCallbacks(dismissTask);
        }
        super.onDestroy();
    }
}
