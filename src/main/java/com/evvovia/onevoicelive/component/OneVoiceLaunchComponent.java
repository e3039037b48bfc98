/*
 * Shows an invitation to a voice call and turns its two buttons into server replies.
 * EVENT_INVITE_INFO stores the invite, attaches the layout and fills the avatar and fee. The
 * static AppConstants.isInviter decides whether the accept button shows and what the other button
 * sends. All requests carry the shared AppConstants.sessionId. An accepted invite hands the
 * returned room to LiveCallHelper, and the room event that follows removes this page.
 */
package com.evvovia.onevoicelive.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.onevoicelive.R;
import com.evvovia.onevoicelive.databinding.OneVoiceLaunchBinding;
import com.evvovia.onevoicelive.viewmodel.OneVoiceLaunchViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.ToastUtil;

/**
 * The invite page of a voice call (EVENT_INVITE_INFO). The inviter can only cancel; the invited
 * user accepts (reply 1, and the returned room starts the call) or refuses (reply 0). It goes away
 * once the room is known (EVENT_ROOM_INFO).
 */
public class OneVoiceLaunchComponent extends BaseComponent<OneVoiceLaunchBinding, OneVoiceLaunchViewModel> {

    public OneVoiceLaunchComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one_voice_launch;
    }

    @Override
    protected void init() {
        MessageBus.getInstance().addListener(AppConstants.EVENT_INVITE_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                // The data is cast without a check; a null invite still attaches the layout and
                // sets the accept button, but leaves the avatar and fee unchanged.
                OOOInviteRet inviteRet = (OOOInviteRet) data;
                viewModel.launchInviteRet.set(inviteRet);
                addToParent();
                if (inviteRet != null) {
                    // The same launcher icon is passed as both fallback images while the avatar
                    // loads.
                    GlideImageLoader.displayUrlWithSize(inviteRet.thumb, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    // The fee is shown as its plain number, with no formatting or currency name.
                    binding.tvFee.setText(String.valueOf(inviteRet.oooFee));
                }
                // The inviter never sees accept, so for them only the refuse/cancel button is
                // left.
                binding.tvAccept.setVisibility(AppConstants.isInviter ? View.GONE : View.VISIBLE);
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                removeFromParent();
            }
        });
        binding.tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 is the accept reply; the refuse path below sends 0 with the same session id.
                HttpApiOOOCall.replyInvite(1, AppConstants.sessionId, new ObjectCallback<OOOReturn>() {
                    @Override
                    public void onHttpRet(int ret, String msg, OOOReturn data) {
                        // Only ret == 1 counts as success. Any other value shows the server
                        // message and closes every screen instead of starting the call.
                        if (ret == 1) {
                            LiveCallHelper.getInstance().applyRoomReturn(data);
                        } else {
                            ToastUtil.showToast(msg);
                            MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_ALL, null);
                        }
                    }
                });
            }
        });
        binding.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the inviter this button cancels the invitation; for the invited user it
                // refuses it.
                if (AppConstants.isInviter) {
                    HttpApiOOOCall.cancelInvite(AppConstants.sessionId, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int ret, String msg, HttpNone obj) {
                            // Closing follows the reply whatever its result, so a failed cancel
                            // still ends the screens.
                            MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_ALL, null);
                        }
                    });
                } else {
                    HttpApiOOOCall.replyInvite(0, AppConstants.sessionId, new ObjectCallback<OOOReturn>() {
                        @Override
                        public void onHttpRet(int ret, String msg, OOOReturn data) {
                            // As with cancel, the screens close whatever the refuse request
                            // returns.
                            MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_ALL, null);
                        }
                    });
                }
            }
        });
    }
}
