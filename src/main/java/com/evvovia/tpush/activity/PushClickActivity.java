/*
 * Handles a tapped push notification by reading query parameters from the intent's data URI and
 * opening the matching screen. When the URI has a pushType and MainActivity is not running, it
 * sets AppFlags, starts the launcher and, only for logged-in users, dispatches the URI three
 * seconds later; when MainActivity is running it dispatches at once. A missing URI or pushType
 * falls back to launchMainOrBlank. The actual screens are opened through PushNavigator or
 * ChatNavigator, chosen by the pushType string in handlePushUri.
 */
package com.evvovia.tpush.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseApplication;
import com.evvovia.base.config.AppFlags;
import com.evvovia.base.http.HttpManager;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.tpush.navigation.PushNavigator;

public class PushClickActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();

        Log.i("test", "———————————— PushClickActivity onCreate 进入，uri=" + uri);

        if (uri != null) {
            String pushType = uri.getQueryParameter("pushType");
            if (pushType != null) {
                //判断MainActivity是否存活
                if (!BaseApplication.isActivityRunning("MainActivity")) {
                    AppFlags.launching = true;

                    // For pushType 13 with signin=1 the signingIn flag is raised here, before the
                    // launcher route is navigated to; handlePushUri later calls finishFriendLogin,
                    // which clears it again on success.
                    if (pushType.equals("13")) {
                        String signin = uri.getQueryParameter("signin");
                        if (signin != null && signin.equals("1")) {
                            AppFlags.signingIn = true;
                        }
                    }
                    ARouter.getInstance().build("/App/LauncherActivity").navigation();
                    //已登录时延迟3秒后执行跳转
                    boolean isLoggedIn = HttpManager.isLoggedIn();
                    // A user who is not logged in gets only the launcher; the push target itself
                    // is dropped.
                    if (isLoggedIn) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handlePushUri(uri);
                            }
                        }, 3000);
                    }
                } else {
                    handlePushUri(uri);
                }
                // finish() does not cancel the Runnable posted to the Handler above, so the
                // delayed dispatch still runs after this activity has closed.
                finish();
            } else {
                launchMainOrBlank();
            }
        } else {
            //uri为Null
            launchMainOrBlank();
        }
    }

    /**
     * MainActivity 关闭就启动APP
     * MainActivity 存在就打开空白页
     */
    private void launchMainOrBlank() {
        // Same running check as onCreate: a cold start sets AppFlags.launching and opens the
        // launcher, while a live app only gets the blank page, which closes itself at once.
        if (!BaseApplication.isActivityRunning("MainActivity")) {
            AppFlags.launching = true;

            ARouter.getInstance().build("/App/LauncherActivity").navigation();
        } else {
            ARouter.getInstance().build("/YLPush/PushBlankActivity").navigation();
        }
        finish();
    }

    /**
     * Dispatches on pushType; each case reads its own parameters and skips navigation when a
     * required one is missing, so an unknown or incomplete URI does nothing. The ids are parsed
     * with Long.parseLong or Integer.parseInt, which throw NumberFormatException on non-numeric
     * text.
     */
    private void handlePushUri(Uri uri) {
        Log.i("test", "———————————— PushClickActivity jumpAction 进入，uri=" + uri.toString());

        String pushType = uri.getQueryParameter("pushType");

        if (pushType == null) {
            return;
        }
        switch (pushType) {
            case "1"://官方公告
                String newId = uri.getQueryParameter("newId");
                if (newId != null) {
                    PushNavigator.getInstance().openOfficialNewsDetail(Long.parseLong(newId));
                }
                break;
            // Types 3 and 9 share one branch and need both userId and userName to open the chat
            // room.
            case "3": //聊天消息
            case "9":
                String userId = uri.getQueryParameter("userId");
                String userName = uri.getQueryParameter("userName");
                if (userId != null && userName != null) {
                    ChatNavigator.openChatRoom(Long.parseLong(userId), userName, true, 0);
                }
                break;
            case "5"://话题动态
                String videoId = uri.getQueryParameter("videoId");
                if (videoId != null) {
                    PushNavigator.getInstance().openTrendTopic(Long.parseLong(videoId));
                }
                break;
            case "4"://直播房间
                String liveType = uri.getQueryParameter("liveType");
                String roomId = uri.getQueryParameter("roomId");
                if (liveType != null && roomId != null) {
                    PushNavigator.getInstance().openLiveRoom(Integer.parseInt(liveType), Long.parseLong(roomId));
                }
                break;
            // Type 8 passes 1 and type 6 passes 0 to openReviewsList.
            case "8":
                PushNavigator.getInstance().openReviewsList(1);
                break;
            case "6":
                PushNavigator.getInstance().openReviewsList(0);
                break;
            // Reads the videoId parameter and parses it as an int, which becomes the work type
            // given to openVideoPlay.
            case "7"://查看视频作品
                String videoType = uri.getQueryParameter("videoId");
                if (videoType != null) {
                    PushNavigator.getInstance().openVideoPlay(Integer.parseInt(videoType));
                }
                break;
            case "12": //接单详情
                String promiseOrderId = uri.getQueryParameter("promiseOrderId");
                if (promiseOrderId != null) {
                    PushNavigator.getInstance().openSeekOrderDetails(Long.parseLong(promiseOrderId));
                }
                break;

            // Type 13 always opens the blank page; the friend-login task is finished only when
            // signin equals "1".
            case "13":
                //开启空白页
                ARouter.getInstance().build("/YLPush/PushBlankActivity").navigation();

                String signin = uri.getQueryParameter("signin");
                if (signin != null && signin.equals("1")) {
                    PushNavigator.getInstance().finishFriendLogin();
                }
                break;
            default:
                break;
        }
    }
}
