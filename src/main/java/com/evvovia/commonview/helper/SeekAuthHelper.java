/*
 * Asks the server for the current user's consultant record, then opens the skill list when
 * approved, shows a tip dialog carrying the approval status otherwise, or toasts the server
 * message on other results.
 */
package com.evvovia.commonview.helper;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.busseek.apicontroller.httpApi.HttpApiSeekController;
import com.evvovia.busseek.entity.AppSeekConsultantVO;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.commonview.dialog.SeekAuthTipDialog;
import com.evvovia.util.utils.ToastUtil;

public class SeekAuthHelper {

    public static void checkConsultantAuth(Context context) {
        HttpApiSeekController.getSeekConsultant(new ObjectCallback<AppSeekConsultantVO>() {

            @Override
            public void onHttpRet(int ret, String msg, AppSeekConsultantVO obj) {
                // With code 1 and a body, approvalStatus 1 opens the skill list; any other status,
                // such as 0 or 2, shows the tip dialog with that status and the record.
                if (ret == 1 && obj != null) {
                    if (obj.approvalStatus == 1) {
                        ARouter.getInstance().build("/YLSeek/AnchorSkillListActivity").navigation();
                    } else {
                        SeekAuthTipDialog fragment = new SeekAuthTipDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("status", obj.approvalStatus);
                        bundle.putParcelable("AppSeekConsultantVO", obj);
                        fragment.setArguments(bundle);
                        // The context must be a FragmentActivity for this cast to succeed.
                        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                        fragment.show(fm, "SeekAuthTipDialog");
                    }
                } else if (ret == 3){
                    SeekAuthTipDialog fragment = new SeekAuthTipDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 3);
                    bundle.putParcelable("AppSeekConsultantVO", obj);
                    fragment.setArguments(bundle);
                    FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                    fragment.show(fm, "SeekAuthTipDialog");
                } else {
                    // Any other code, or code 1 with a null body, shows the message as a toast.
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
}
