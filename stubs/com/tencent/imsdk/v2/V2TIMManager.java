package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Tencent IM SDK's V2TIMManager: keeps the login state and the logged-in user id
 * in the process (no IM server is reached) and hands out the conversation manager. Login succeeds
 * and is reported on the main thread; unInitSDK and logout log out. Messages go through the
 * message manager (V2TIMMessageManager).
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void logout(final V2TIMCallback callback) {
        unInitSDK();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public void login(String userID, String userSig, final V2TIMCallback callback) {
        synchronized (this) {
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    public synchronized void unInitSDK() {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
    }
}
