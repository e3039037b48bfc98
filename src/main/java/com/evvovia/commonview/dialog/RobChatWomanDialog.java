/*
 * Shows a full-screen overlay that rings for an incoming pushed chat request and lets the user
 * accept or refuse it. show builds the window, fills it from the ApiPushChat, and starts a
 * 30-second timeout and a looping ringtone. Refusing, accepting or timing out stops the ringtone
 * and closes the window. Accepting runs the camera and microphone permission flow, whose
 * RobPermissionCallback can later call robChat to claim the session on the server and open the
 * video or voice screen. The dialog and media player fields are shared by all these steps.
 */
package com.evvovia.commonview.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.activty.BaseApplication;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.modelvo.ApiPushChat;
import com.evvovia.commonview.R;
import com.evvovia.livecommon.view.BannerHelper;
import com.evvovia.util.dialog.CommonDialogUtil;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RobChatWomanDialog  {
    /**
     * Set by each call to show and read by the timeout handler and dismissDialog; null until show
     * runs.
     */
    Dialog dialog;
    private MediaPlayer mediaPlayer;
    /**
     * Bound to the looper of the thread that builds this object, so the delayed timeout runs
     * there; it acts only on what == 1, the message posted by show.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1) {//30秒超时的时候关闭对话框
                // No code here removes the timeout message, so it can arrive after the user has
                // already closed the dialog; the isShowing check makes that late message do
                // nothing.
                if(dialog != null&& dialog.isShowing()) {
                    stopRingtone();
                    dialog.dismiss();
                }
            }
        }
    };
    private void playRingtone( Context context) {
        try {
            // Only one player is made; while one exists, further calls leave it ringing. If create
            // returns null, the next call throws, the catch logs it and the dialog stays silent.
            if (mediaPlayer == null) {
                // raw文件夹下
                mediaPlayer = MediaPlayer.create(context, R.raw.call_come);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for camera and microphone together; the result goes to a new RobPermissionCallback that
     * carries this dialog and the chat, so it can call robChat later.
     */
    private void requestCallPermissions(PermissionHelper permissionHelper,ApiPushChat apiPushChat) {
        permissionHelper.requestPermissions(
                true,
                new String[]{Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO},
                new RobPermissionCallback(this, apiPushChat)
        );
    }

    /**
     * 抢单接口
     */
    final void robChat(ApiPushChat apiPushChat) {
        // Claims the session by its session and user IDs; only a reply with code 1 and a non-null
        // result opens a call screen.
        HttpApiOOOCall.robPushChat(apiPushChat.sessionID, apiPushChat.userId, new ObjectCallback<OOOReturn>() {
            @Override
            public void onHttpRet(int code, String msg, OOOReturn result) {
                if (code == 1 && result != null) {
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_CHAT_ACCEPTED,null);
                    if(AppConstants.isLiveShowing) {
                        LiveDialogManager.getInstance().close();
                    }
                    AppConstants.currentSessionId = result.sessionID;
                    // Both routes pass the server result and TYPE 3; a chatType other than 1 or 2
                    // still stores the session id but opens no screen.
                    if (apiPushChat.chatType == 1) {//视频
                        ARouter.getInstance().build("/YLOne2OneSvipLive/SingleVideoActivity")
                                .withParcelable("content", result)
                                .withInt("TYPE", 3)
                                .navigation();

                    } else if (apiPushChat.chatType == 2) {//语音
                        ARouter.getInstance().build("/YLOneVoiceLive/SingleVoiceActivity")
                                .withParcelable("content", result)
                                .withInt("TYPE", 3)
                                .navigation();
                    }
                } else if (code == 2) {
                    AppCompatActivity activity = BaseApplication.getTopActivity();
                    if(activity != null) {
                        CommonDialogUtil.show(activity, TextUtils.isEmpty(msg)?"TA已经接入通话了\n 赶紧去抢下一单吧！":msg,null);
                    }else {
                        ToastUtil.showToast(msg);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }



    /**
     * Stops and releases the player, then clears the field so a later playRingtone builds a new
     * one; with nothing playing it does nothing.
     */
    public void stopRingtone() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    public void dismissDialog(){
        if(dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * context must be a FragmentActivity, because it is cast here for PermissionHelper and later
     * for the fragment manager; any other context throws ClassCastException.
     */
    public void show(Context context, ApiPushChat apiPushChat) {
        Log.i("test", "————————————————————RobChatWomanDialog show 进入1");
        PermissionHelper permissionHelper = new PermissionHelper((FragmentActivity) context);
        Log.i("test", "————————————————————RobChatWomanDialog show 进入1.1");
        dialog = new Dialog(context, R.style.dialog2);
        dialog.setContentView(R.layout.robchatwowen2);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // From Android 8.0 apps must use TYPE_APPLICATION_OVERLAY instead of TYPE_SYSTEM_ALERT for
        // windows drawn over other apps, hence the version split.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.TopToBottomAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Assigning flags replaces any the window had. NOT_FOCUSABLE keeps key input with whatever
        // is beneath, and NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind
        // it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        window.setAttributes(lp);
        // 头像
        RoundedImageView headImage = dialog.findViewById(R.id.OneVoiceLaunch_HeadImage);
        GlideImageLoader.displayUrlWithSize(apiPushChat.avatar, headImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // 价格
        TextView moneyText = dialog.findViewById(R.id.Conversation_Money);
        moneyText.setText(apiPushChat.coin + CacheManager.getInstance().getCoinName());
        // 主播名字
        TextView nameText = dialog.findViewById(R.id.OneVoiceLaunch_Name);
        nameText.setText(apiPushChat.username);
        // （视频、语音）通话
        TextView canningText = dialog.findViewById(R.id.OneVoiceLaunch_Loading);
        if (apiPushChat.chatType == 1) {//1视频聊天 2语音
            canningText.setText("视频求聊");
        } else {
            canningText.setText("语音求聊");
        }
        //视频播放控件
        dialog.findViewById(R.id.videoView).setVisibility(View.GONE);
        //视频预览图
        dialog.findViewById(R.id.ivVideoImg).setVisibility(View.GONE);
        //轮播图
        dialog.findViewById(R.id.convenientBanner).setVisibility(View.VISIBLE);
        ConvenientBanner convenientBanner = dialog.findViewById(R.id.convenientBanner);
        List<String> localImages = new ArrayList<>();
        localImages.add(apiPushChat.avatar);
        BannerHelper.setupBanner(convenientBanner,localImages);
        // 按钮父布局
        dialog.findViewById(R.id.acceptTv).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.refuseTv).setVisibility(View.VISIBLE);

        dialog.findViewById(R.id.Conversation).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.refuse_lin).setVisibility(View.VISIBLE);
        Log.i("test", "————————————————————RobChatWomanDialog show 进入2");
        dialog.findViewById(R.id.refuseTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                stopRingtone();
                dismissDialog();
            }
        });
        Log.i("test", "————————————————————RobChatWomanDialog show 进入3");
        dialog.findViewById(R.id.acceptTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
               // The cached flag defaults to false. When it is unset, the system grant is checked
               // and, if needed, explained first; otherwise the permission request runs directly.
               boolean permission = (boolean) CacheManager.getInstance().get("permissionAudioVideo",false);
               if (!permission){//未打开麦克风相机权限
                   ensurePermissionsThenRob(permissionHelper,context, apiPushChat);
                } else {//已经打开了麦克风相机权限
                   requestCallPermissions(permissionHelper,apiPushChat);
                }
                // The ringtone stops and the dialog closes at once, while the permission flow and
                // robChat go on after it is gone.
                stopRingtone();
                dismissDialog();
            }
        });
        Log.i("test", "————————————————————RobChatWomanDialog show 进入4");
        // Posts the what == 1 timeout 30 * 1000 = 30000 ms ahead, so an unanswered request closes
        // itself after 30 seconds.
        handler.sendEmptyMessageDelayed(1,30 * 1000);
        dialog.show();
        playRingtone(context);
        Log.i("test", "————————————————————RobChatWomanDialog show 进入5");
    }

    /**
     * When both permissions are already granted, the cached flags are set and the request runs at
     * once. Otherwise an explanation dialog appears first, and the request runs only from its
     * onSuccess, so declining there ends the flow.
     */
    private void ensurePermissionsThenRob(PermissionHelper permissionHelper, Context context,ApiPushChat apiPushChat) {
        boolean check = permissionHelper.hasPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
        if (check) {
            CacheManager.getInstance().put("permissionAudioVideo",true);
            CacheManager.getInstance().put("permissionAudio",true);
            requestCallPermissions(permissionHelper,apiPushChat);
        } else {
            PermissionAppDialog dialog = new PermissionAppDialog();
            Bundle bundle = new Bundle();
            bundle.putString("content","示例应用需使用麦克风及相机权限，\n以正常使用语音、视频等功能。");
            dialog.setArguments(bundle);
            dialog.setOnPermissionAppListener(new PermissionAppDialog.PermissionAppListener() {
                @Override
                public void onSuccess() {
                    requestCallPermissions(permissionHelper,apiPushChat);
                }
            });
            dialog.show(((FragmentActivity)context).getSupportFragmentManager(), "PermissionAppDialog");
        }
    }

}
