/*
 * Shows a centered dialog with two tappable views, tvChina and tvVietnam. Each tap reports a fixed
 * int code to the listener set by setOnSelectWayListener and closes the dialog. The class keeps no
 * selection state: the code is decided inside onClick from the id of the tapped view.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

public class SelectPhoneCodeWayDialog extends BaseDialog implements View.OnClickListener {

    public interface WaySelectListener {
        void onWaySelected(int way);
    }
    private WaySelectListener wayListener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_phone_code_way;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the full screen width less DensityUtils.dp2px(130), leaving a margin on
        // both sides of the centered window.
        lp.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(130);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both views share this class's onClick, which tells them apart by view id.
        mRootView.findViewById(R.id.tvChina).setOnClickListener(this);
        mRootView.findViewById(R.id.tvVietnam).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A true result drops the tap: no code is reported and the dialog stays open.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvChina){
            if (wayListener != null){
                // tvChina reports code 1.
                wayListener.onWaySelected(1);
            }
            dismiss();
        }else if (v.getId() == R.id.tvVietnam){
            if (wayListener != null){
                // tvVietnam reports code 2.
                wayListener.onWaySelected(2);
            }
            dismiss();
        }
    }

    /**
     * 设置选择方式回调
     */
    public void setOnSelectWayListener(WaySelectListener listener) {
        this.wayListener = listener;
    }

}
