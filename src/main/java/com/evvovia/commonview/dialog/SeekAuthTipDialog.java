/*
 * Bottom sheet that shows the state of a verification request, set up entirely from the fragment
 * arguments. The int "status" picks the path: 3 reveals a button to the verification page. Any
 * other status reads the parcelable "AppSeekConsultantVO", whose approvalStatus chooses the icon,
 * texts and button. Each button routes through ARouter to "/YLSeek/SeekAuthActivity" and
 * dismisses, and FastClickUtil drops quick repeat taps. With no arguments, the layout stays as
 * inflated.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.busseek.entity.AppSeekConsultantVO;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.FastClickUtil;

public class SeekAuthTipDialog extends BaseDialog {
    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_seek_auth_tip;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to 0 when absent, which takes the else branch and so needs the consultant
            // parcelable.
            int status = bundle.getInt("status", 0);
            ImageView ivStatus = mRootView.findViewById(R.id.ivStatus);
            TextView tvTitle = mRootView.findViewById(R.id.tvTitle);
            TextView tvInfo = mRootView.findViewById(R.id.tvInfo);
            TextView tvConfirm = mRootView.findViewById(R.id.tvConfirm);
            if (status == 3){//跳转到认证页面
                // Only the button is revealed; the icon, title and info text keep their layout
                // defaults.
                tvConfirm.setVisibility(View.VISIBLE);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        ARouter.getInstance().build("/YLSeek/SeekAuthActivity").navigation();
                        dismiss();
                    }
                });
            }else {
                // Read only when status is not 3. Its fields are used directly below, so callers
                // pass it with every other status.
                AppSeekConsultantVO consultant = bundle.getParcelable("AppSeekConsultantVO");
                if (consultant.approvalStatus == 0) {//审核中
                    ivStatus.setImageResource(R.mipmap.icon_anchor_center_tip_ing);
                    tvTitle.setText(getResources().getString(R.string.anchor_verity_ing));
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText(getResources().getString(R.string.anchor_verify_tip));
                }else if (consultant.approvalStatus == -1){
                    tvTitle.setText(getResources().getString(R.string.anchor_verify_failed));
                    // An empty or null remark leaves tvInfo at its layout visibility.
                    if (!TextUtils.isEmpty(consultant.approvalRemark)){
                        tvInfo.setVisibility(View.VISIBLE);
                        tvInfo.setText(consultant.approvalRemark);
                    }
                    tvConfirm.setVisibility(View.VISIBLE);
                    tvConfirm.setText(getResources().getString(R.string.anchor_verify_again));
                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (FastClickUtil.isFastClick()) {
                                return;
                            }
                            // The consultant's three image fields, frontView, backView and
                            // handsetView, go to the verification page as string extras under the
                            // seekPicture keys.
                            ARouter.getInstance().build("/YLSeek/SeekAuthActivity").withString("seekPictureFront", consultant.frontView).withString("seekPictureReverse", consultant.backView).withString("seekPictureHand", consultant.handsetView).navigation();
                            dismiss();
                        }
                    });
                }
            }
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom as a full-width sheet sized to its content.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams x = window.getAttributes();
        x.width = ViewGroup.LayoutParams.MATCH_PARENT;
        x.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        x.gravity = Gravity.BOTTOM;
        window.setAttributes(x);
    }
}
