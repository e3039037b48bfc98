/*
 * Lets the user view and edit WeChat, QQ and phone contact details in a centred dialog. On
 * creation it binds the three fields and starts loadContactDetails, which fills them from the
 * server when the response comes back. The confirm button calls saveContactDetails, which sends
 * the trimmed values and closes the dialog only when the server reports success.
 */
package com.evvovia.anchorcenter.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.evvovia.anchorcenter.R;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.busliveplugin.apicontroller.httpApi.HttpApiAppUserContactDetailsController;
import com.evvovia.busliveplugin.modelvo.AppUserContactDetailsVO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * @Description: 完善联系方式弹窗
 */
public class AnchorContactInfoDialog extends BaseDialog {

    private EditText wechatEdit;
    private EditText qqEdit;
    private EditText phoneEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_contact_info;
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
        wechatEdit = (EditText) mRootView.findViewById(R.id.etWx);
        qqEdit = (EditText) mRootView.findViewById(R.id.etQq);
        phoneEdit = (EditText) mRootView.findViewById(R.id.etPhone);
        View tvConfirm = mRootView.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                saveContactDetails();
            }
        });
        loadContactDetails();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams navigationParams = window.getAttributes();
        // The width leaves a 40 dp margin on each side; for example a 1080 px screen at 3x density
        // gives 1080 - 240 = 840 px.
        navigationParams.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(80);
        navigationParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        navigationParams.gravity = Gravity.CENTER;
        window.setAttributes(navigationParams);
    }

    /**
     * 获取联系信息
     */
    private void loadContactDetails() {
        // The request is asynchronous, so whatever the user has already typed is replaced by the
        // server values when the response arrives.
        HttpApiAppUserContactDetailsController.getUserContactDetails(new ObjectCallback<AppUserContactDetailsVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppUserContactDetailsVO targetModelData) {
                // Only code 1 with a non-null body counts as success; any other result leaves the
                // fields as they are, without a message.
                if (code == 1 && targetModelData != null) {
                    wechatEdit.setText(targetModelData.weChat);
                    qqEdit.setText(targetModelData.qq);
                    phoneEdit.setText(targetModelData.phone);
                }
            }
        });
    }

    /**
     * 保存联系信息
     */
    private void saveContactDetails() {
        // Values are trimmed, so input made only of spaces is sent as an empty string; nothing
        // checks the format or requires a field.
        String phone = phoneEdit.getText().toString().trim();
        String qq = qqEdit.getText().toString().trim();
        String wx = wechatEdit.getText().toString().trim();
        HttpApiAppUserContactDetailsController.setUserContactDetails(phone, qq, wx, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone targetModelData) {
                // On failure the dialog stays open so the user can correct the values and retry,
                // and the server message is shown as a toast in either case.
                if(code == 1){
                    dismiss();
                }
                ToastUtil.showToast(msg);
            }
        });
    }
}
