/*
 * Bottom toolbar for a voice room that joins its parent when EVENT_BOTTOM_SHOW arrives on the
 * MessageBus and leaves it on EVENT_BOTTOM_HIDE. The show payload goes into the view model, and
 * initView then wires the buttons and sets which ones are visible for the current room role. Most
 * taps just send another bus event for other parts of the app to handle. The mike and loudspeaker
 * buttons keep their own toggle state and pass it to LiveCloudClient, and the VIP button opens a
 * web page through ARouter.
 */
package com.evvovia.onevoicelive.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.constants.UrlConstants;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.busooolive.httpApi.HttpApiOTMCall;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.model.OOOVolumeRet;
import com.evvovia.livecloud.protocol.LiveCloudClient;
import com.evvovia.onevoicelive.R;
import com.evvovia.onevoicelive.databinding.OneVoiceBottomBinding;
import com.evvovia.onevoicelive.viewmodel.OneVoiceBottomViewModel;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;

public class OneVoiceBottomComponent extends BaseComponent<OneVoiceBottomBinding, OneVoiceBottomViewModel> implements View.OnClickListener {
    /**
     * Starts false (not muted) and flips only after the server answers with code 1, so the field,
     * the icon and the audio engine change together.
     */
    private boolean mMuteLocal;

    /**
     * Starts true to match the speaker icon; each tap flips it and passes the new value to
     * LiveCloudClient.
     */
    private boolean mLoudspeaker=true;// 扬声器

    public OneVoiceBottomComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one_voice_bottom;
    }

    @Override
    protected void init() {
        // Each show event re-adds the view and runs initView again; setOnClickListener replaces
        // any earlier listener, so repeated shows do not stack handlers.
        MessageBus.getInstance().addListener(AppConstants.EVENT_BOTTOM_SHOW, new DataCallback() {
            @Override
            public void onData(Object o) {
                addToParent();
                // The payload must be an OOOReturn; any other type throws ClassCastException here.
                viewModel.bottomReturn.set((OOOReturn) o);
                initView();
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_BOTTOM_HIDE, new DataCallback() {
            @Override
            public void onData(Object o) {
                removeFromParent();
            }
        });
    }

    public void initView() {
        binding.btnChat.setOnClickListener(this);
        binding.ivMike.setOnClickListener(this);
        binding.ivMusic.setOnClickListener(this);
        binding.ivFollow.setOnClickListener(this);
        binding.ivVip.setOnClickListener(this);
        binding.ivHangUp.setOnClickListener(this);
        binding.ivGame.setOnClickListener(this);
        binding.ivWish.setOnClickListener(this);
        binding.ivReward.setOnClickListener(this);
        binding.ivGift.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.ivLoudspeaker.setOnClickListener(this);

        //控制底部按钮显隐
        if (AppConstants.currentRole == AppConstants.RoomRole.ANCHOR) {//主持人

            binding.ivLoudspeaker.setVisibility(View.VISIBLE);
            binding.ivGift.setVisibility(View.VISIBLE);

        } else if (AppConstants.currentRole == AppConstants.RoomRole.AUDIENCE) {//听着

            binding.ivLoudspeaker.setVisibility(View.VISIBLE);
            binding.ivGift.setVisibility(View.VISIBLE);

        } else if (AppConstants.currentRole != AppConstants.RoomRole.BROADCAST) {
            binding.ivVip.setVisibility(View.VISIBLE);
            binding.ivGift.setVisibility(View.VISIBLE);
        }


        // The resource flag runs after the role checks, so it hides the game button for every
        // role.
        if (ResourceUtil.getResBoolean(R.bool.hideGame)) {
            binding.ivGame.setVisibility(View.GONE);
        }


        // Global flag set only after all wiring, so other code can tell the toolbar is ready.
        AppConstants.bottomInitialized = true;
    }


    @Override
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped before any event or request
        // is sent.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.ivHangUp) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_HANG_UP, null);
        } else if (id == R.id.ivMike) {
            // Sends 1 while muted and 0 otherwise. Example: mMuteLocal false sends 0; a code 1
            // reply sets it true, shows the mike-off icon and calls muteLocalAudio(true).
            HttpApiOTMCall.otmVolume(AppConstants.roomId,mMuteLocal?1:0, new ObjectCallback<OOOVolumeRet>() {
                @Override
                public void onHttpRet(int code, String msg, OOOVolumeRet ret) {
                    // Any code other than 1 leaves the state, the icon and the audio unchanged.
                    if(code==1){
                        if (mMuteLocal) {//取消静音
                            mMuteLocal = false;
                            binding.ivMike.setImageResource(R.mipmap.icon_room_mike);
                        } else {//静音
                            mMuteLocal = true;
                            binding.ivMike.setImageResource(R.mipmap.icon_room_mike_off);
                        }

                        LiveCloudClient.getInstance().muteLocalAudio(mMuteLocal);
                    }
                }
            });

        } else if (id == R.id.ivGift) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_GIFT, null);

        } else if (id == R.id.ivWish) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_WISH, null);

        } else if (id == R.id.ivReward) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_REWARD, null);
        } else if (id == R.id.btn_chat) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_CHAT, null);

        } else if (id == R.id.ivMusic) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_MUSIC, null);

        } else if (id == R.id.ivFollow) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_FOLLOW, null);

        } else if (view.getId() == R.id.ivGame) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_GAME, null);
        } else if (view.getId() == R.id.ivVip) {
            // The page URL is the HTTP base URL plus the web prefix, followed by the current uid
            // and token as query parameters.
            ARouter.getInstance().build("/YLMoney/WebViewActivity")
                    .withString("webUrl", HttpManager.getInstance().getBaseUrl() + UrlConstants.WEB_PREFIX + "_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken())
                    .navigation();
        } else if (view.getId() == R.id.ivClear) {
            MessageBus.getInstance().dispatch(AppConstants.EVENT_CLEAR, null);
        } else if (view.getId() == R.id.ivLoudspeaker) {
            if (mLoudspeaker) {
                mLoudspeaker=false;
                binding.ivLoudspeaker.setImageResource(R.mipmap.icon_loud_speaker_off);
            }else {
                mLoudspeaker=true;
                binding.ivLoudspeaker.setImageResource(R.mipmap.icon_loud_speaker);
            }
            LiveCloudClient.getInstance().setSpeakerphoneEnabled(mLoudspeaker);

        }
    }
}
