/*
 * Handles the option picked in the member options dialog, using the member data and
 * ChatRoomActivity held by its MemberOptionsCallback. Each option is matched by its string
 * resource id. The choices are to send a gift, mention the member in the input, open their
 * homepage, start a one-to-one chat, or add or remove a mute.
 */
package com.evvovia.imjmessage.activity;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.commonview.bean.SendGiftPeopleBean;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.databinding.ActivityChatRoomBinding;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.utils.ViewUtils;

class MemberOptionClickListener implements ChooseDialogUtil.ItemSelectListener {

    final MemberOptionsCallback callback;

    MemberOptionClickListener(MemberOptionsCallback callback) {
        this.callback = callback;
    }

    @RequiresApi(api = 23)
    @Override
    public void onItemClick(String desc, int res) {
        if (res == R.string.im_top_info_gift) {
            // The gift takes its recipient from the member, and its roomId from the activity's
            // targetUserId, with showId set to that value as a decimal string.
            SendGiftPeopleBean bean = new SendGiftPeopleBean();
            bean.taggerUserId = callback.userId;
            bean.name = callback.name;
            bean.headImage = callback.headImage;
            bean.shortVideoId = -1;
            bean.type = 8;
            bean.roomId = callback.chatRoomActivity.targetUserId;
            bean.showId = callback.chatRoomActivity.targetUserId + "";
            bean.anchorId = callback.chatRoomActivity.anchorId;
            callback.chatRoomActivity.showSendGiftDialog(bean, -1, -1);
        } else if (res == R.string.im_top_info_ta) {
            ActivityChatRoomBinding binding = callback.chatRoomActivity.binding;
            // Appends "@name " to the existing input and focuses it, so "hi" becomes "hi @name ".
            binding.etInput.setText(binding.etInput.getText().toString() + "@" + callback.name + " ");
            ViewUtils.focusInput(binding.etInput);
        } else if (res == R.string.family_operate_view_info) {
            ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                    .withLong("userId", callback.userId)
                    .navigation();
        } else if (res == R.string.im_top_info_chat) {
            ChatNavigator.openChatRoom(callback.userId, callback.name, true, 0);
        } else if (res == R.string.family_operate_forbid_add) {
            // setMuteUser gets 1 for the add option and 2 for the delete option.
            // MemberOptionsCallback offers only the one that fits the member's muteStatus.
            callback.chatRoomActivity.setMuteUser(1, callback.userId);
        } else if (res == R.string.family_operate_forbid_delete) {
            callback.chatRoomActivity.setMuteUser(2, callback.userId);
        }
    }
}
