/*
 * Lazily created singleton that turns push targets into screen navigations, mostly ARouter routes
 * carrying id extras. finishFriendLogin is the one network call and clears AppFlags.signingIn only
 * on a success code, pairing with the flag PushClickActivity raises for pushType 13. openLiveRoom
 * instead hands the last activity in BaseApplication's list to RoomJoinManager.
 */
package com.evvovia.tpush.navigation;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseApplication;
import com.evvovia.base.config.AppFlags;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.busfinance.apicontroller.httpApi.HttpApiLianAiScoreController;
import com.evvovia.commonview.helper.RoomJoinManager;
import com.evvovia.libbas.model.HttpNone;

import java.util.ArrayList;

/**
 * 推送通知的跳转
 */
public class PushNavigator {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile PushNavigator instance;

    private PushNavigator() {
    }

    public static PushNavigator getInstance() {
        if (instance == null) {
            synchronized (PushNavigator.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two instances.
                if (instance == null) {
                    instance = new PushNavigator();
                }
            }
        }
        return instance;
    }

    /**
     * 完成好友登录任务，成功后清除签到标记
     */
    public void finishFriendLogin() {
        HttpApiLianAiScoreController.finishFriendLoginTask(new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone result) {
                // Any code other than 1 leaves signingIn set.
                if (code == 1) {
                    AppFlags.signingIn = false;
                }
            }
        });
    }

    /**
     * 官方公告详情
     *
     * @param id 官方公告的id
     */
    public void openOfficialNewsDetail(long id) {
        ARouter.getInstance().build("/YLMessage/OfficialNewsDetailsActivity")
                .withLong("id", id)
                .navigation();
    }

    /**
     * 评论（点赞）列表
     */
    public void openReviewsList(int messageType) {
        ARouter.getInstance().build("/YLMessage/ReviewsListActivity")
                .navigation();
    }

    /**
     * 打开房间
     */
    public void openLiveRoom(int liveType, long roomId) {
        ArrayList activities = BaseApplication.getActivities();
        // With a null or empty activity list no room is opened.
        if (activities != null && activities.size() > 0) {
            // The cast requires the last activity to be an AppCompatActivity, otherwise
            // ClassCastException is thrown; the remaining arguments are fixed values.
            RoomJoinManager.getInstance().enterHomeRoom((AppCompatActivity) activities.get(activities.size() - 1), liveType, roomId, 1, -1L, "", -1, -1L, -1L, 0);
        }

    }

    /**
     * 接单详情
     */
    public void openSeekOrderDetails(long orderId) {
        ARouter.getInstance().build("/YLSeek/SeekOrderDetailsActivity")
                .withLong("seekOrderId", orderId)
                .navigation();
    }

    /**
     * 打开动态话题
     */
    public void openTrendTopic(long id) {
        ARouter.getInstance().build("/YLTrend/TrendTopicActivity")
                .withLong("id", id)
                .withString("title", "动态")
                .navigation();
    }

    /**
     * 作品播放页
     */
    public void openVideoPlay(int workType) {
        // videoType is fixed at 4 and messageType and commentId at -1; only workType varies, as
        // videoWorksType.
        ARouter.getInstance().build("/YLShortVideo/VideoPlayActivity")
                .withInt("videoType", 4)
                .withInt("videoWorksType", workType)
                .withInt("messageType", -1)
                .withInt("commentId", -1)
                .navigation();
    }
}
