/*
 * Shows a cancelable dialog near the top of the screen with a four-column grid of live-room
 * actions, then runs the tapped action and closes. Which buttons appear depends on the "isVideo"
 * argument, the room role in AppConstants.currentRole, two boolean resources and one cached value.
 * Mute, mic and camera buttons read the static flags isMuted, isMicOff and isCameraOn, so each
 * shows the opposite of the current state. Each tap is routed by the button's icon resource id, so
 * the icon added in setupButtons must match a branch in handleButtonAction. Actions open ARouter
 * screens, post MessageBus events, call LiveController or send an HTTP request, and the camera and
 * mute toggles write their new state back to AppConstants.
 */
package com.evvovia.livecommon.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.constants.UrlConstants;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.bean.SimpleImageUrlTextBean;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busooolive.httpApi.HttpApiOTMCall;
import com.evvovia.busooolive.model.OOOVolumeRet;
import com.evvovia.livecloud.protocol.LiveController;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.RoomMoreButtonAdapter;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state of its own beyond the grid view and the report target; all on/off state lives in
 * AppConstants and is shared with the rest of the room.
 */
public class OOOLiveMoreDialog extends BaseDialog {

    /**
     * Set in setupButtons from the inflated root view, so it is only valid after onActivityCreated
     * has run.
     */
    private RecyclerView buttonList;
    /**
     * Taken from the "toUid" argument and used only as the userId of the report screen; stays 0
     * when no arguments were passed.
     */
    private long targetUid;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ooo_live_layout;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Defaults to 1 so a dialog opened without arguments gets the video layout rather than the
        // voice-room layout.
        int isVideo = 1;
        if (bundle != null) {
            isVideo = bundle.getInt("isVideo", 1);
            targetUid = bundle.getLong("toUid", 0);
        }
        // Buttons are built here, after the arguments are read, because the list depends on
        // isVideo and the report action needs targetUid.
        setupButtons(isVideo);
        initCameraState();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Leaves the dialog 30dp narrower than the screen; on a 1080px-wide screen at density 3
        // that is 1080 - 90 = 990px.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(30);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        // With Gravity.TOP, y is an offset from the top edge, so the dialog sits 50dp below it.
        params.y = DensityUtils.dp2px(50);
        window.setAttributes(params);
    }

    /**
     * Builds the list in a fixed order per layout and role, and the grid fills row by row in that
     * order. For example, an anchor in a video room with neither resource flag set gets nine
     * buttons: two full rows of four and one on a third row.
     */
    private void setupButtons(int isVideo){
        List<SimpleImageUrlTextBean> list = new ArrayList<>();
        if (isVideo == 1){
            // Anchor in a video room: fan group and guard can each be hidden by a boolean
            // resource; then mute, mic, camera, flip, clear and report always follow.
            if (AppConstants.currentRole == AppConstants.RoomRole.ANCHOR){   //当前打开的界面是主播角色界面
                if (!ResourceUtil.getResBoolean(R.bool.hideFanGroup)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_fan_group, "粉丝团"));
                }
                if (!ResourceUtil.getResBoolean(R.bool.hideGuardAll)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_guard, "守护"));
                }
                // When the room is muted the unmute icon is shown, and when it is not the mute
                // icon is shown; both ids lead to toggleMute, so either one flips the state.
                if (AppConstants.isMuted) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                if (AppConstants.isMicOff) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_off, "打开话筒"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_on, "关闭话筒"));
                }
                if (AppConstants.isCameraOn) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_off, "关闭镜头"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_on, "开启镜头"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_transfer, "翻转镜头"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            }else if (AppConstants.currentRole == AppConstants.RoomRole.AUDIENCE){   //当前打开的界面是观众角色界面
                if (!ResourceUtil.getResBoolean(R.bool.hideGuardAll)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_guard, "守护"));
                }
                if (AppConstants.isMuted) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                if (AppConstants.isMicOff) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_off, "打开话筒"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_on, "关闭话筒"));
                }
                if (AppConstants.isCameraOn) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_off, "关闭镜头"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_on, "开启镜头"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_transfer, "翻转镜头"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            }else if (AppConstants.currentRole == AppConstants.RoomRole.BROADCAST){
                if (!ResourceUtil.getResBoolean(R.bool.hideFanGroup)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_fan_group, "粉丝团"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_gift_one2one, "礼物"));
                if (!ResourceUtil.getResBoolean(R.bool.hideGuardAll)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_guard, "守护"));
                }
                // The contact button appears when the cached "takeAnchorContact" value is 0, which
                // also covers the case where it was never stored, since 0 is the default.
                if (CacheManager.getInstance().getValue("takeAnchorContact" , 0) == 0){
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_contact, "联系方式"));
                }
                if (AppConstants.isMuted) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                if (AppConstants.isCameraOn) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_off, "关闭镜头"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_on, "开启镜头"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_transfer, "翻转镜头"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));

            }else {  //当前打开的是未知角色界面
                if (AppConstants.isMuted) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                if (AppConstants.isMicOff) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_off, "打开话筒"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mic_on, "关闭话筒"));
                }
                if (AppConstants.isCameraOn) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_off, "关闭镜头"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_on, "开启镜头"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_camera_transfer, "翻转镜头"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            }
        }else {  //语音聊天室界面
            if (AppConstants.currentRole == AppConstants.RoomRole.ANCHOR){
                if (!ResourceUtil.getResBoolean(R.bool.hideFanGroup)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_fan_group, "粉丝团"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_gift_one2one, "礼物"));
                if (!ResourceUtil.getResBoolean(R.bool.hideGuardAll)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_guard, "守护"));
                }
                if (CacheManager.getInstance().getValue("takeAnchorContact" , 0) == 0){
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_contact, "联系方式"));
                }
                if (AppConstants.isMuted) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            }else if (AppConstants.currentRole == AppConstants.RoomRole.AUDIENCE) {
                if (!ResourceUtil.getResBoolean(R.bool.hideGuardAll)) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_guard, "守护"));
                }
                if (CacheManager.getInstance().getValue("takeAnchorContact" ,0) == 0){
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_contact, "联系方式"));
                }
                if (AppConstants.isMuted) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            }else if (AppConstants.currentRole != AppConstants.RoomRole.BROADCAST) {
                if (AppConstants.isMuted) {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    list.add(new SimpleImageUrlTextBean(R.mipmap.icon_mute_on, "静音"));
                }
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_clear, "清屏"));
                list.add(new SimpleImageUrlTextBean(R.mipmap.icon_report, "举报"));
            }
        }

        RoomMoreButtonAdapter adapter = new RoomMoreButtonAdapter();
        buttonList = mRootView.findViewById(R.id.rvButton);
        // Four columns fix the layout: with seven buttons, the first row holds four and the second
        // holds three.
        buttonList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        buttonList.setHasFixedSize(true);
        buttonList.setNestedScrollingEnabled(false);
        buttonList.setAdapter(adapter);
        adapter.setData(list);
        // Only the tapped item's icon id is passed on; the label text plays no part in choosing
        // the action.
        adapter.setOnItemClickListener(new ItemClickListener<SimpleImageUrlTextBean>() {
            @Override
            public void onItemClick(int pos, SimpleImageUrlTextBean simpleImageUrlTextBean) {
                handleButtonAction(simpleImageUrlTextBean.src);
                // Dismisses after every tap, including taps whose action is an HTTP request still
                // in flight, so the callback runs after the dialog is gone.
                dismiss();
            }
        });
    }

    /**
     * Compares the drawable resource id with each known icon, and ids that match no branch do
     * nothing. Paired ids such as the mute on/off icons share one branch.
     */
    private void handleButtonAction(int src) {
        if (src == R.mipmap.icon_fan_group) {//粉丝团
            // The anchor opens the fan-group screen directly; every other role posts
            // EVENT_FANS_GROUP for the room screen to handle.
            if(AppConstants.currentRole == AppConstants.RoomRole.ANCHOR) {
                ARouter.getInstance().build("/YLAnchorCenter/FansGroupActivity").navigation();
            }else {
                MessageBus.getInstance().dispatch(AppConstants.EVENT_FANS_GROUP, null);
            }
        }else if (src == R.mipmap.icon_gift_one2one) {//一对一礼物
            MessageBus.getInstance().dispatch(AppConstants.EVENT_GIFT, null);
        }else if (src == R.mipmap.icon_noble) {//VIP

            // The token and uid are appended directly after UrlConstants.NOBLE_PATH as
            // "_uid_=...&_token_=...", so the path constant must leave the URL ready for query
            // parameters.
            ARouter.getInstance().build("/YLMoney/WebViewActivity")
                    .withString("webUrl", HttpManager.getInstance().getBaseUrl() + UrlConstants.NOBLE_PATH + "_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager
                            .getToken())
                    .navigation();

        }else if (src == R.mipmap.icon_guard) {//守护
            // The guardTaActivityStyle integer resource picks between two guard screens: 1 opens
            // GuardTaActivity and any other value opens GuardTaActivity2. Both receive
            // AppConstants.anchorUid, not targetUid.
            if (ResourceUtil.getResInteger(R.integer.guardTaActivityStyle) == 1){
                ARouter.getInstance().build("/YLMoney/GuardTaActivity").withLong("userId", AppConstants.anchorUid).navigation();
            }else {
                ARouter.getInstance().build("/YLMoney/GuardTaActivity2").withLong("userId", AppConstants.anchorUid).navigation();
            }
        }else if (src == R.mipmap.icon_contact) {//联系方式
            // The anchor is sent to the payment-settings screen, while other roles post
            // EVENT_CONTACT.
            if(AppConstants.currentRole == AppConstants.RoomRole.ANCHOR) {
                ARouter.getInstance().build("/YLAnchorCenter/PaySettingActivity").navigation();
            }else {
                MessageBus.getInstance().dispatch(AppConstants.EVENT_CONTACT, null);
            }
        }else if (src == R.mipmap.icon_mute_off || src == R.mipmap.icon_mute_on) {//静音
            toggleMute();
        }else if (src == R.mipmap.icon_mic_off || src == R.mipmap.icon_mic_on) {//静麦
            // Sends 1 when the mic is currently off and 0 when it is on, keyed by
            // AppConstants.sessionId. A result code other than 1 shows the server message as a
            // toast, and the callback makes no other change.
            HttpApiOTMCall.otmVolume(AppConstants.sessionId, AppConstants.isMicOff?1:0, new ObjectCallback<OOOVolumeRet>() {
                @Override
                public void onHttpRet(int code, String msg, OOOVolumeRet volumeRet) {
                    if (code != 1) {
                        ToastUtil.showToast(msg);
                        return;
                    }
                }
            });
        }else if (src == R.mipmap.icon_camera_off || src == R.mipmap.icon_camera_on) {//开启/关闭镜头
            // Passing true is what makes toggleCamera act, so this tap flips the camera.
            toggleCamera(true);
        } else if (src == R.mipmap.icon_camera_transfer) {//翻转镜头
            // Switches between cameras through LiveController and changes no AppConstants flag, so
            // the button list is the same next time.
            LiveController.getInstance().switchCamera();
        }else if (src == R.mipmap.icon_clear) {//清屏
            MessageBus.getInstance().dispatch(AppConstants.EVENT_CLEAR_SCREEN, null);
        }
        else if (src == R.mipmap.icon_report) {//举报
            // targetUid is 0 when the dialog had no "toUid" argument.
            ARouter.getInstance().build("/YLHome/UserReportActivity").withLong("userId", targetUid).navigation();
        }
        else if (src == R.mipmap.icon_beauty) {//美颜
            MessageBus.getInstance().dispatch(AppConstants.EVENT_BEAUTY, null);
        }
    }

    private void initCameraState(){
        toggleCamera(false);
    }
    // Does nothing unless needClose is true
    private void toggleCamera(boolean needClose){
        if (AppConstants.isCameraOn){
            if (needClose){
                LiveController.getInstance().disableVideo();
                AppConstants.isCameraOn = false;
                MessageBus.getInstance().dispatch(AppConstants.EVENT_CAMERA_STATE, null);
            }
        }else if (needClose) {
            LiveController.getInstance().enableVideo();
            AppConstants.isCameraOn = true;
            MessageBus.getInstance().dispatch(AppConstants.EVENT_CAMERA_STATE, null);
        }
    }

    /**
     * Flips the mute on all remote audio through LiveController and stores the new value in
     * isMuted. No event is posted, so only code that reads the flag, such as the next dialog's
     * label, sees the change.
     */
    private void toggleMute(){
        if (AppConstants.isMuted){
            LiveController.getInstance().muteAllRemoteAudio(false);
            AppConstants.isMuted = false;
        }else {
            LiveController.getInstance().muteAllRemoteAudio(true);
            AppConstants.isMuted = true;
        }
    }
}
