/*
 * Receives the server's options reply for one chat room member. On success it shows a choice
 * dialog whose clicks go to a MemberOptionClickListener built from this callback; on failure it
 * toasts the server message.
 */
package com.evvovia.imjmessage.activity;

import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buschatroom.modelvo.AppChatFamilyOptIntoVO;
import com.evvovia.imjmessage.R;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class MemberOptionsCallback implements ObjectCallback<AppChatFamilyOptIntoVO> {

    final ChatRoomActivity chatRoomActivity;
    final long userId;
    final String name;
    final String headImage;

    MemberOptionsCallback(ChatRoomActivity activity, long userId, String name, String headImage) {
        this.chatRoomActivity = activity;
        this.userId = userId;
        this.name = name;
        this.headImage = headImage;
    }

    @Override
    public void onHttpRet(int erroCode, String msg, AppChatFamilyOptIntoVO bean) {
        // Code 1 with a non-null body is the only success case; code 1 with a null body also
        // toasts msg.
        if (erroCode == 1 && bean != null) {
            List<Integer> templist = new ArrayList();
            templist.add(R.string.im_top_info_gift);
            templist.add(R.string.family_operate_view_info);
            templist.add(R.string.im_top_info_chat);
            // Mute options appear only when isSquareMute is 1. muteStatus 1 offers removal and any
            // other value offers adding, so the dialog holds three or four items.
            if (bean.isSquareMute == 1) {
                if (bean.muteStatus == 1) {
                    templist.add(R.string.family_operate_forbid_delete);
                } else {
                    templist.add(R.string.family_operate_forbid_add);
                }
            }
            // The dialog takes an Integer array, so the list is copied into one of exact size.
            Integer[] arr = new Integer[templist.size()];
            templist.toArray(arr);
            ChooseDialogUtil.showDialog(chatRoomActivity.mContext, arr, new MemberOptionClickListener(this));
        } else {
            ToastUtil.showToast(msg);
        }
    }
}
