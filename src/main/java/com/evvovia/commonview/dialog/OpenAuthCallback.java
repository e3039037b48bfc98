/*
 * Handles the reply to the auth check that runs after call permissions are granted. Code 1 claims
 * the pushed chat through the dialog held by the permission callback. Code 2 opens the attestation
 * dialog over the top activity. Any other code shows the server message as a toast.
 */
package com.evvovia.commonview.dialog;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.base.activty.BaseApplication;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.evvovia.util.utils.ToastUtil;

class OpenAuthCallback implements ObjectCallback<OpenAuthDataVO> {
    final RobPermissionCallback permissionCallback;

    OpenAuthCallback(RobPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onHttpRet(int ret, String message, OpenAuthDataVO applyDetailData) {
        if (ret == 1) {
            this.permissionCallback.outer.robChat(this.permissionCallback.apiPushChat);
        } else if (ret == 2) {
            FragmentActivity activity = BaseApplication.getTopActivity();
            // With no activity on top, a code 2 reply shows nothing at all.
            if (activity != null) {
                AnchorAttestationDialog dialog = new AnchorAttestationDialog();
                dialog.show(activity.getSupportFragmentManager(), "AnchorAttestationDialog");
            }
        } else {
            ToastUtil.showToast(message);
        }
    }
}
