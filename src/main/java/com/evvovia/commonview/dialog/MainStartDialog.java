/*
 * A bottom sheet of publishing entry buttons (picture, video, live, voice live, shot) that reports
 * the tapped choice to a MainStartListener. onActivityCreated registers this class as the click
 * handler for every button, then hides buttons according to limitedMode or, when that is off,
 * boolean resource flags. onClick always dismisses first and then dispatches by view id, so with
 * no listener a tap only closes the sheet.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.ResourceUtil;

public class MainStartDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Each callback matches one button; the close button has no callback.
     */
    public interface MainStartListener {
        void onLiveSelected();

        void onVideoSelected();

        void onPicSelected();

        void onVoiceLiveSelected();

        void onShotSelected();
    }

    private MainStartListener listener;
    /**
     * Read only in onActivityCreated, so it must be set before the dialog is created to take
     * effect.
     */
    private boolean limitedMode = false; // 是否启用限制模式：只显示视频、照片

    public void setListener(MainStartListener listener) {
        this.listener = listener;
    }

    public void setLimitedMode(boolean limitedMode) {
        this.limitedMode = limitedMode;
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
    protected int getLayoutId() {
        return R.layout.dialog_main_start;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.btn_pic).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_video).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_live).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_voicelive).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_close).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_shot).setOnClickListener(this);

        // Limited mode hides live, voice live and shot, leaving picture, video and close, and
        // ignores every resource flag.
        if (limitedMode) {
            mRootView.findViewById(R.id.btn_live).setVisibility(View.GONE);
            mRootView.findViewById(R.id.btn_voicelive).setVisibility(View.GONE);
            mRootView.findViewById(R.id.btn_shot).setVisibility(View.GONE);
        } else {
            // 显示 Shot 发布入口
            if (ResourceUtil.getResBoolean(R.bool.showTrendPublishButton)) {
                mRootView.findViewById(R.id.btn_shot).setVisibility(View.VISIBLE);
            }

            // When isVideo is true, live, voice live and shot are hidden, and containShortVideo,
            // containLive and containVoice are never checked.
            if (ResourceUtil.getResBoolean(R.bool.isVideo)) {
                mRootView.findViewById(R.id.btn_live).setVisibility(View.GONE);
                mRootView.findViewById(R.id.btn_voicelive).setVisibility(View.GONE);
                mRootView.findViewById(R.id.btn_shot).setVisibility(View.GONE);
            } else {
                // Without short video both picture and video are hidden; with short video and
                // publishVideoMerge set, only picture is hidden.
                if (!ResourceUtil.getResBoolean(R.bool.containShortVideo)) {
                    mRootView.findViewById(R.id.btn_pic).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.btn_video).setVisibility(View.GONE);
                } else {
                    if (ResourceUtil.getResBoolean(R.bool.publishVideoMerge)) {
                        mRootView.findViewById(R.id.btn_pic).setVisibility(View.GONE);
                    }
                }
                if (!ResourceUtil.getResBoolean(R.bool.containLive)) {
                    mRootView.findViewById(R.id.btn_live).setVisibility(View.GONE);
                }
                if (!ResourceUtil.getResBoolean(R.bool.containVoice)) {
                    mRootView.findViewById(R.id.btn_voicelive).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses before dispatching, and allows state loss so the dismiss does not throw if the
        // host's state has already been saved.
        dismissAllowingStateLoss();
        int i = v.getId();
        if (i == R.id.btn_close) {

        } else if (i == R.id.btn_live) {
            if (listener != null) {
                listener.onLiveSelected();
            }
        } else if (i == R.id.btn_video) {
            if (listener != null) {
                listener.onVideoSelected();
            }
        } else if (i == R.id.btn_pic) {
            if (listener != null) {
                listener.onPicSelected();
            }
        } else if (i == R.id.btn_voicelive) {
            if (listener != null) {
                listener.onVoiceLiveSelected();
            }
        } else if (i == R.id.btn_shot) {
            if (listener != null) {
                listener.onShotSelected();
            }
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, pinned to the bottom, and shown with the bottomToTopAnim window animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
