/*
 * Opens one of two chat screens through ARouter: each method first refuses a one-to-one chat with
 * the logged-in user by comparing HttpManager.getUid() with the target id and showing a toast
 * instead. Otherwise it navigates with the same four extras.
 */
package com.evvovia.commonview.helper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.http.HttpManager;
import com.evvovia.util.utils.ToastUtil;

/**
 * 聊天跳转封装 - 统一所有聊天跳转逻辑
 */
public class ChatNavigator {

    /**
     * 打开聊天界面
     */
    public static void openChatRoom(long userId, String title, boolean isSingle, int chatGroupType) {
        // The self-check applies only when isSingle is true; a group chat whose id equals the own
        // uid still navigates.
        if (isSingle && HttpManager.getUid() == userId) {
            ToastUtil.showToast("不能和自己聊天哦");
        } else {
            ARouter.getInstance().build("/YLImJmessage/ChatRoomActivity")
                    .withLong("userId", userId)
                    .withString("title", title)
                    .withBoolean("isSingle", isSingle)
                    .withInt("chatGroupType", chatGroupType)
                    .navigation();
        }
    }

    /**
     * 打开客服聊天界面
     */
    public static void openCustomerRoom(long userId, String title, boolean isSingle, int chatGroupType) {
        if (isSingle && HttpManager.getUid() == userId) {
            ToastUtil.showToast("不能和自己聊天哦");
        } else {
            // Same extras and key names as openChatRoom; only the route path differs.
            ARouter.getInstance().build("/YLImJmessage/CustomerRoomActivity")
                    .withLong("userId", userId)
                    .withString("title", title)
                    .withBoolean("isSingle", isSingle)
                    .withInt("chatGroupType", chatGroupType)
                    .navigation();
        }
    }
}
