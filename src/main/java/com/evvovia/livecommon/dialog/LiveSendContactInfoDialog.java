/*
 * Shows the current user's WeChat, QQ and phone contact details and sends one of them to another
 * user in the current live room. onActivityCreated reads the target user id from the arguments,
 * wires the three send rows and binds the text views, then starts the load that fills those views.
 * A click sends a contact type only when its view holds non-blank text, so what can be sent
 * depends on what the load wrote. A successful send closes the dialog.
 */
package com.evvovia.livecommon.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvovia.base.live.LiveContext;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.HttpCallback;
import com.evvovia.busliveplugin.apicontroller.httpApi.HttpApiAppUserContactDetailsController;
import com.evvovia.busliveplugin.modelvo.AppUserContactDetailsVO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.livecommon.R;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.utils.ClickUtil;
import com.evvovia.util.utils.DisplayUtil;

public class LiveSendContactInfoDialog extends BaseDialog implements View.OnClickListener {

    private TextView weChatText,qqText,phoneText;
    /**
     * Taken from the "toUid" argument; 0 when that key is absent.
     */
    private long targetUid;

    /**
     * 加载 个人联系方式
     */
    private void loadContactDetails(){
        HttpApiAppUserContactDetailsController.getUserContactDetails(new HttpCallback<AppUserContactDetailsVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, AppUserContactDetailsVO retData) {
                // Only retCode 1 with data counts as success; otherwise the views keep the text
                // the layout gives them.
                if (retCode == 1 && retData != null){
                    weChatText.setText(retData.weChat);
                    qqText.setText(retData.qq);
                    phoneText.setText(retData.phone);
                }
            }
        });
    }

    /**
     * 发送联系方式
     * @param type 联系方式类型：1 QQ，2 微信，3 手机号
     */
    private void sendContactDetails(int type){
        // Room id is read from LiveContext when the request is made, not when the dialog opened.
        HttpApiAppUserContactDetailsController.sendUserContactDetails(LiveContext.roomId, type, targetUid, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, HttpNone retData) {
                if (retCode == 1){
                    dismiss();
                }
                // The server message is shown after every reply, on success or failure.
                ToastUtil.showToast(retMsg);
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_send_contact_info;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must be set before the dialog is shown.
        targetUid = getArguments().getLong("toUid",0);
        mRootView.findViewById(R.id.layoutSendWx).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutSendQq).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutSendPhone).setOnClickListener(this);

        weChatText = mRootView.findViewById(R.id.tvWx);
        qqText = mRootView.findViewById(R.id.tvQq);
        phoneText = mRootView.findViewById(R.id.tvPhone);
        // Must run after the three views are bound, because the callback writes into them.
        loadContactDetails();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, so one tap sends at most one request.
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.layoutSendWx){
            // Whitespace-only text is treated as unset, so nothing is sent for it.
            if (TextUtils.isEmpty(weChatText.getText().toString().trim())){
                ToastUtil.showToast("未设置微信号");
            }else {
                sendContactDetails(2);
            }
        }else if (v.getId() == R.id.layoutSendQq){
            if (TextUtils.isEmpty(qqText.getText().toString().trim())){
                ToastUtil.showToast("未设置QQ号");
            }else {
                sendContactDetails(1);
            }
        }else if (v.getId() == R.id.layoutSendPhone){
            if (TextUtils.isEmpty(phoneText.getText().toString().trim())){
                ToastUtil.showToast("未设置手机号");
            }else {
                sendContactDetails(3);
            }
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Leaves a 130dp margin in total: if dp2px(130) gives 390px on a 1080px-wide screen, the
        // width is 690px.
        wlp.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(130);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
    }
}
