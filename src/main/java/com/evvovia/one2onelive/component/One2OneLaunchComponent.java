package com.evvovia.one2onelive.component;

import android.Manifest;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.OrientationHelper;

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.event.ReplyInviteEvent;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.livecommon.adapter.OooLaunchAdapter;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.databinding.One2oneLiveLaunchBinding;
import com.evvovia.one2onelive.viewmodel.One2OneLaunchViewModel;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.PagerLayoutManager;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Incoming-call page. It shows the current invite in a one-page vertical list and loops the
 * ringtone while it is up. It tears itself down on EXIT_ROOM or EVENT_ROOM_INFO.
 */
public class One2OneLaunchComponent extends BaseComponent<One2oneLiveLaunchBinding, One2OneLaunchViewModel> {

    private MediaPlayer mPlayer;
    private PermissionHelper mProcessResultUtil;
    private OooLaunchAdapter adapter;
    private List<OOOInviteRet> oooInviteRetList = new ArrayList<>();

    public One2OneLaunchComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Refuse path for both roles. The caller cancels its own invite, and the callee replies with 0
     * (Connect replies with 1). EXIT_ROOM is dispatched whatever the result, so the page closes
     * even when the request fails; a non-zero ret only adds a toast.
     */
    private void HangUp() {
        if (AppConstants.isCaller) {//发起方取消邀请
            HttpApiOOOCall.cancelInvite(AppConstants.sessionId, new ObjectCallback<HttpNone>() {
                @Override
                public void onHttpRet(int ret, String msg, HttpNone data) {
                    //关闭发起页，销毁播放器
                    MessageBus.getInstance().dispatch(AppConstants.EXIT_ROOM, null);
                    if (ret != 0) {
                        ToastUtil.showToast(msg);
                    }
                }
            });
        } else {//拒绝邀请
            HttpApiOOOCall.replyInvite(0, AppConstants.sessionId, new ObjectCallback<OOOReturn>() {
                @Override
                public void onHttpRet(int ret, String msg, OOOReturn data) {
                    //关闭发起页，销毁播放器
                    MessageBus.getInstance().dispatch(AppConstants.EXIT_ROOM, null);
                    if (ret != 0) {
                        ToastUtil.showToast(msg);
                    }
                }
            });
        }
    }

    private void Connect() {
        // Camera and microphone must both be granted. If either is denied, no reply is sent and
        // the invite stays on screen.
        mProcessResultUtil.requestPermissions(true, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean hasAllGranted, List<String> grantedList, List<String> deniedList, List<String> notShowAgainList) {
                if (hasAllGranted) {
                    HttpApiOOOCall.replyInvite(1, AppConstants.sessionId, new ObjectCallback<OOOReturn>() {
                        @Override
                        public void onHttpRet(int ret, String msg, OOOReturn data) {
                            // Only ret 1 enters the call. 7401 dispatches AUTH_REQUIRED and leaves
                            // the page open. 10 closes the page and posts ReplyInviteEvent. Any
                            // other code shows the message and closes the page.
                            if (ret == 1) {
                                LiveCallHelper.getInstance().applyRoomReturn(data);
                                ToastUtil.showToast(msg);
                            } else if (ret == 7401) {
                                MessageBus.getInstance().dispatch(AppConstants.AUTH_REQUIRED, null);
                            } else if (ret == 10) {
                                //关闭发起页，销毁播放器
                                MessageBus.getInstance().dispatch(AppConstants.EXIT_ROOM, null);
                                EventBus.getDefault().post(new ReplyInviteEvent());
                            } else {
                                ToastUtil.showToast(msg);
                                //关闭发起页，销毁播放器
                                MessageBus.getInstance().dispatch(AppConstants.EXIT_ROOM, null);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * The player is created only once, so a second invite while ringing neither restarts nor
     * stacks a second ringtone. Exceptions are swallowed, so a ringtone failure never stops the
     * invite from showing.
     */
    private void playMusic() {
        try {
            if (mPlayer == null) {
                mPlayer = MediaPlayer.create(mContext, R.raw.call_come);
                mPlayer.setLooping(true);
                mPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Runs for both EXIT_ROOM and EVENT_ROOM_INFO, possibly more than once. The player step is
     * null-checked, and clearing mPlayer lets a later invite create a fresh player.
     */
    public void clean() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer = null;
        }
        if (adapter != null) {
            adapter.releaseVideo();
        }
        removeFromParent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one2one_live_launch;
    }

    @Override
    protected void init() {
        // The cast requires this component to be built with an AppCompatActivity context; any
        // other Context throws ClassCastException here.
        mProcessResultUtil = new PermissionHelper((AppCompatActivity) mContext);
        addToParent();
        initAdapter();
        //收到邀请，显示模块，并且播放
        MessageBus.getInstance().addListener(AppConstants.EVENT_INVITE_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                // The payload must be an OOOInviteRet. The view model, the list and the ringtone
                // are all updated from the same invite.
                OOOInviteRet oooInviteRet = (OOOInviteRet) data;
                viewModel.inviteRet.set(oooInviteRet);
                setAdapterData(oooInviteRet);
                playMusic();
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EXIT_ROOM, new DataCallback() {
            @Override
            public void onData(Object data) {
                clean();
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                clean();
            }
        });
        // Pausing rather than stopping keeps the player, so getNextAnchor can resume it with
        // start().
        MessageBus.getInstance().addListener(AppConstants.VIDEO_PLAY_COMPLETE, new DataCallback() {
            @Override
            public void onData(Object data) {
                //暂停铃声
                if (mPlayer != null) {
                    mPlayer.pause();
                }
                // No null check is needed because initAdapter runs in init before this listener is
                // registered.
                adapter.refreshLastItem();
            }
        });
    }

    /**
     * The list keeps only the newest invite. For example, [A] plus B gives [A, B], which is
     * trimmed to [B], and the scroll goes to 1 - 1 = 0. The same list instance is handed to the
     * adapter each time.
     */
    private void setAdapterData(OOOInviteRet data) {
        oooInviteRetList.add(data);
        if (oooInviteRetList.size() > 1) {
            oooInviteRetList.remove(0);
        }
        adapter.setData(oooInviteRetList);
        binding.rvLaunch.scrollToPosition(adapter.getItemCount() - 1);
    }

    private void initAdapter() {
        adapter = new OooLaunchAdapter(mContext);
        PagerLayoutManager layoutManager = new PagerLayoutManager(mContext, OrientationHelper.VERTICAL);
        // Swiping is disabled, so the shown item changes only through setAdapterData.
        layoutManager.setScrollEnabled(false);
        binding.rvLaunch.setLayoutManager(layoutManager);
        binding.rvLaunch.setAdapter(adapter);
        adapter.setListener(new OooLaunchAdapter.OooLaunchListener() {
            @Override
            public void onNext() {
                getNextAnchor();
            }

            @Override
            public void onRefuse() {
                HangUp();
            }

            @Override
            public void onAccept() {
                Connect();
            }
        });
    }

    /**
     * On success with non-null data, the new anchor replaces the shown invite and a paused
     * ringtone resumes. On any other result, the ringtone is stopped and the page closes.
     */
    private void getNextAnchor() {
        HttpApiOOOCall.getNextAnchor(1, new ObjectCallback<OOOInviteRet>() {
            @Override
            public void onHttpRet(int ret, String msg, OOOInviteRet datas) {

                if (ret == 1 && datas != null) {
                    setAdapterData(datas);
                    if (mPlayer != null) {//如果有播放，继续播放
                        mPlayer.start();
                    }
                } else {
                    ToastUtil.showToast(msg);
                    if (mPlayer != null) {//播放器停止，销毁
                        mPlayer.stop();
                        // Nulling the player here makes the clean() run triggered by the EXIT_ROOM
                        // below skip the player step.
                        mPlayer = null;
                    }
                    MessageBus.getInstance().dispatch(AppConstants.EXIT_ROOM, null);
                }
            }
        });
    }
}
