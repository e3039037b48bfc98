/*
 * Bottom toolbar for a one-to-one video call. Most of its buttons only broadcast MessageBus events
 * for other components to handle. init registers five bus listeners and resets the shared camera,
 * mic and speaker flags. The bar is attached to its container only when EVENT_PUSH_END arrives,
 * with buttons chosen by AppConstants.currentRole. It also sends the hang-up request on
 * EVENT_HANGUP_REQUEST, follows the local mic state from EVENT_VOLUME_CHANGED, and shows a
 * gift-tip popup for audience roles. EVENT_CLOSE_CHAT runs clean(), which removes the listeners
 * and detaches the bar.
 */
package com.evvovia.one2onelive.component;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.constants.UrlConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.ApiUserInfoMyHead;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.busooolive.httpApi.HttpApiOTMCall;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOVolumeRet;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.databinding.One2oneSvipBottomBinding;
import com.evvovia.one2onelive.viewmodel.One2OneSvipBottomViewModel;
import com.evvovia.livecloud.protocol.LiveController;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;

public class One2OneSvipBottomComponent
        extends BaseComponent<One2oneSvipBottomBinding, One2OneSvipBottomViewModel>
        implements View.OnClickListener {
    /**
     * Built on the first gift tip and kept afterwards; later tips find it non-null and take the
     * dismiss branch instead.
     */
    private PopupWindow popupWindow;
    /** Bus listeners registered in init; clean() removes them with the toolbar. */
    private DataCallback pushEndListener;
    private DataCallback closeChatListener;
    private DataCallback hangupRequestListener;
    private DataCallback giftTipsListener;
    private DataCallback volumeChangedListener;

    public One2OneSvipBottomComponent(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Removes listeners by the references init stored. The shared AppConstants flags and
     * currentCallId are left as they are.
     */
    public void clean() {
        MessageBus.getInstance().removeListener(AppConstants.EVENT_PUSH_END, pushEndListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_CLOSE_CHAT, closeChatListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_HANGUP_REQUEST, hangupRequestListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_GIFT_TIPS, giftTipsListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_VOLUME_CHANGED, volumeChangedListener);
        removeFromParent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one2one_svip_bottom;
    }

    @Override
    protected void init() {
        // Attaching waits for this event: until then the toolbar exists but is not in its
        // container, and only now does setBottom pick the buttons for the current role.
        MessageBus.getInstance().addListener(AppConstants.EVENT_PUSH_END, pushEndListener = new DataCallback() {
            @Override
            public void onData(Object data) {
                addToParent();
                setBottom();
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_CLOSE_CHAT, closeChatListener = new DataCallback() {
            @Override
            public void onData(Object data) {
                clean();
            }
        });
        // Hangs up AppConstants.currentCallId. A non-null reply is forwarded as
        // EVENT_HANGUP_RESULT, and a null reply becomes EVENT_CLOSE_CHAT.
        MessageBus.getInstance().addListener(AppConstants.EVENT_HANGUP_REQUEST, hangupRequestListener = new DataCallback() {
            @Override
            public void onData(Object data) {
                HttpApiOOOCall.hangupCall(0, AppConstants.currentCallId, new ObjectCallback<OOOHangupReturn>() {
                    @Override
                    public void onHttpRet(int ret, String msg, OOOHangupReturn hangupReturn) {
                        if (hangupReturn != null) {
                            MessageBus.getInstance().dispatch(AppConstants.EVENT_HANGUP_RESULT, hangupReturn);
                        } else {
                            MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_CHAT, null);
                        }
                        // Cleared on every reply, whatever its outcome, so a later mic toggle or
                        // hang-up sends id 0 until something sets it again.
                        AppConstants.currentCallId = 0;
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_GIFT_TIPS, giftTipsListener = new DataCallback() {
            @Override
            public void onData(Object data) {
                // Only the two audience roles get the tip; every other role ignores the event.
                if (AppConstants.currentRole == AppConstants.RoomRole.AUDIENCE || AppConstants.currentRole == AppConstants.RoomRole.AUDIENCE_ONE2ONE) {
                    showGiftTipsPopupWindow(binding.ivGift);
                }
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_VOLUME_CHANGED, volumeChangedListener = new DataCallback() {
            @Override
            public void onData(Object data) {
                // Events for other users are ignored. For this user, status 1 means unmuted and
                // any other value means muted, and both the shared flag and the live engine follow
                // that.
                OOOVolumeRet volumeRet = (OOOVolumeRet) data;
                if (volumeRet.operateUid == HttpManager.getUid()) {
                    if (volumeRet.operateStatus == 1) {
                        AppConstants.isMicMuted = false;
                        LiveController.getInstance().muteLocalAudio(false);
                        // The icon changes only while the mic button is visible, which setBottom
                        // arranges only for the broadcast role; the mute itself applies either
                        // way.
                        if (binding.ivMike.getVisibility() == View.VISIBLE) {
                            binding.ivMike.setImageResource(R.mipmap.icon_room_mike);
                        }
                    } else {
                        AppConstants.isMicMuted = true;
                        LiveController.getInstance().muteLocalAudio(true);
                        if (binding.ivMike.getVisibility() == View.VISIBLE) {
                            binding.ivMike.setImageResource(R.mipmap.icon_room_mike_off);
                        }
                    }
                }
            }
        });
        binding.btnChat.setOnClickListener(this);
        binding.ivHangUp.setOnClickListener(this);
        binding.ivBeauty.setOnClickListener(this);
        binding.ivClearLeft.setOnClickListener(this);
        binding.ivVip.setOnClickListener(this);
        binding.ivMike.setOnClickListener(this);
        binding.ivGame.setOnClickListener(this);
        binding.ivWish.setOnClickListener(this);
        binding.ivReward.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.ivGift.setOnClickListener(this);
        // Each new toolbar starts with camera, mic and speaker treated as on, overwriting whatever
        // earlier code left in these shared flags.
        AppConstants.isCameraMuted = false;
        AppConstants.isMicMuted = false;
        AppConstants.isSpeakerOff = false;
    }

    @Override
    public void onClick(View v) {
        // When FastClickUtil reports a fast click, the tap is dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivHangUp) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_HANG_UP, null);
        } else if (v.getId() == R.id.btn_chat) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_CHAT, null);
        } else if (v.getId() == R.id.ivBeauty) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_BEAUTY, null);
        } else if (v.getId() == R.id.ivVip) {
            // The page address is the base URL plus WEB_PATH, with the uid and token appended as
            // query parameters.
            ARouter.getInstance().build("/YLMoney/WebViewActivity")
                    .withString("webUrl", HttpManager.getInstance().getBaseUrl() + UrlConstants.WEB_PATH + "_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                    .navigation();
        } else if (v.getId() == R.id.ivMike) {
            // Requests the opposite of the current state: muted sends 1 and unmuted sends 0. The
            // flag and icon are not changed here; they change only when a matching
            // EVENT_VOLUME_CHANGED arrives. The message is shown only when ret is not 1.
            HttpApiOTMCall.otmVolume(AppConstants.currentCallId, AppConstants.isMicMuted ? 1 : 0, new ObjectCallback<OOOVolumeRet>() {
                @Override
                public void onHttpRet(int ret, String msg, OOOVolumeRet volumeRet) {
                    if (ret != 1) {
                        ToastUtil.showToast(msg);
                    }
                }
            });
        } else if (v.getId() == R.id.ivGame) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_GAME, null);
        } else if (v.getId() == R.id.ivWish) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_WISH, null);
        } else if (v.getId() == R.id.ivReward) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_REWARD, null);
        } else if (v.getId() == R.id.ivClear || v.getId() == R.id.ivClearLeft) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_CLEAR, null);
        } else if (v.getId() == R.id.ivGift) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_GIFT, null);
        }
    }


    /**
     * Reports EVENT_SVIP_NOT_OPENED when ret is not 1, the body is null, or isSvip is not 1. When
     * isSvip is 1, any cached UserInfo is updated to match before EVENT_SVIP_OPENED is sent.
     */
    private void getSVipInfo() {
        HttpApiUserController.getMyHeadInfo(new ObjectCallback<ApiUserInfoMyHead>() {
            @Override
            public void onHttpRet(int ret, String msg, ApiUserInfoMyHead apiUserInfoMyHead) {
                if (ret != 1 || apiUserInfoMyHead == null) {
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_SVIP_NOT_OPENED, null);
                    return;
                }
                if (apiUserInfoMyHead.userInfo.isSvip == 1) {
                    ApiUserInfo info = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                    if (info != null) {
                        info.isSvip = 1;
                        CacheManager.getInstance().put("UserInfo", info);
                    }
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_SVIP_OPENED, null);
                } else {
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_SVIP_NOT_OPENED, null);
                }
            }
        });
    }

    /**
     * Only turns buttons on, apart from the game button at the end. Anchor and audience get beauty
     * and gift. Broadcast gets beauty, mike, reward or wish, and clear when its flag is set. Every
     * other role, including AUDIENCE_ONE2ONE, gets beauty, vip and gift.
     */
    private void setBottom() {
        if (AppConstants.currentRole == AppConstants.RoomRole.ANCHOR) {
            binding.ivBeauty.setVisibility(View.VISIBLE);
            binding.ivGift.setVisibility(View.VISIBLE);
        } else if (AppConstants.currentRole == AppConstants.RoomRole.AUDIENCE) {
            binding.ivBeauty.setVisibility(View.VISIBLE);
            binding.ivGift.setVisibility(View.VISIBLE);
        } else if (AppConstants.currentRole == AppConstants.RoomRole.BROADCAST) {
            binding.ivBeauty.setVisibility(View.VISIBLE);
            binding.ivMike.setVisibility(View.VISIBLE);
            // These ifs have no braces, so the else binds to the inner O2OShowAskReward test. With
            // hideAnchorWish false, reward shows when that flag is true and wish shows otherwise;
            // with hideAnchorWish true, neither shows.
            if (!ResourceUtil.getResBoolean(R.bool.hideAnchorWish))
                if (ResourceUtil.getResBoolean(R.bool.O2OShowAskReward))
                    binding.ivReward.setVisibility(View.VISIBLE);
                else
                    binding.ivWish.setVisibility(View.VISIBLE);
            if (ResourceUtil.getResBoolean(R.bool.O2OVideoBottomAnchorShowClear))
                binding.ivClear.setVisibility(View.VISIBLE);
        } else {
            binding.ivBeauty.setVisibility(View.VISIBLE);
            binding.ivVip.setVisibility(View.VISIBLE);
            binding.ivGift.setVisibility(View.VISIBLE);
        }

        // Runs after the role branches, so hideGame hides the game button for every role.
        if (ResourceUtil.getResBoolean(R.bool.hideGame))
            binding.ivGame.setVisibility(View.GONE);
    }

    private void showGiftTipsPopupWindow(View view) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_gift_tips_layout, null);
            popupWindow = new PopupWindow(contentView);
            popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            // UNSPECIFIED lets the content report its natural size, which the position below needs
            // in order to centre the popup over the anchor.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popupWidth = contentView.getMeasuredWidth();
            int popupHeight = contentView.getMeasuredHeight();
            int[] location = new int[2];
            // Position the popup horizontally centred over the anchor view
            view.getLocationOnScreen(location);
            // x = left + width/2 - measured width/2, y = top - measured height + 50. For an anchor
            // at (300, 1800), 120 wide, and a popup measured at 120 by 120, that gives (300, 1730).
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight + 50);
            popupWindow.showAsDropDown(view);
            // Tapping the popup's content dismisses it.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        } else {
            // Once the popup has been built, a later tip dismisses it rather than showing it
            // again.
            popupWindow.dismiss();
        }
    }
}
