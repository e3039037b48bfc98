/*
 * Full-screen waiting overlay for a one-to-one chat request. init attaches it to its container
 * right away, fills in a background image, a tip text and the user's avatar from CacheManager, and
 * blocks touches to the views below. After that, MessageBus events drive it: EVENT_SEEK_START
 * starts the sound and spins the ball view, while EVENT_CLOSE_CHAT and EVENT_PUSH_END both tear it
 * down through clean(). The exit button asks the server to leave the push chat, then broadcasts
 * EVENT_CLOSE_CHAT and cleans up.
 */
package com.evvovia.one2onelive.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.databinding.One2oneSeekchatliveLaunchBinding;
import com.evvovia.one2onelive.viewmodel.One2OneSeekChatViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.VoicePlayerUtil;

public class One2OneSeekChatLaunchComponent
        extends BaseComponent<One2oneSeekchatliveLaunchBinding, One2OneSeekChatViewModel>
        implements View.OnClickListener {
    /**
     * Created in init before any listener is registered, so the seek-start callback can use it;
     * clean() releases it but keeps the reference.
     */
    private VoicePlayerUtil voicePlayerUtil;

    public One2OneSeekChatLaunchComponent(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Set by setAnimator and cancelled then cleared by clean(); it stays null until the first
     * seek-start event.
     */
    ObjectAnimator animator;
    /** Bus listeners registered in init; clean() removes them with the overlay. */
    private DataCallback seekStartListener;
    private DataCallback closeChatListener;
    private DataCallback pushEndListener;

    /**
     * Shared teardown for the exit button and both closing events: it stops the spin and the
     * sound, unregisters the listeners by the references init stored, then detaches the overlay.
     */
    public void clean() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (voicePlayerUtil != null) {
            voicePlayerUtil.release();
        }
        MessageBus.getInstance().removeListener(AppConstants.EVENT_SEEK_START, seekStartListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_CLOSE_CHAT, closeChatListener);
        MessageBus.getInstance().removeListener(AppConstants.EVENT_PUSH_END, pushEndListener);
        removeFromParent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one2one_seekchatlive_launch;
    }

    @Override
    protected void init() {
        // Must exist before the listeners below, which check it for null before playing.
        voicePlayerUtil = new VoicePlayerUtil();
        addToParent();
        initListeners();
        GlideImageLoader.displayUrl(CacheManager.getInstance().get("oooAskWait", ""), binding.ivOne2OneSeekBg);
        binding.tvTip.setText((String) CacheManager.getInstance().get("pushShowContent", ""));
        // If no user is cached, the avatar falls back to the launcher icon, which is also passed
        // as both fallback images when an avatar URL is present.
        ApiUserInfo userInfo = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        if (userInfo != null) {
            String headImage = userInfo.avatar;
            GlideImageLoader.displayUrlWithSize(headImage, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            GlideImageLoader.displayResource(R.mipmap.ic_launcher, binding.ivAvatar);
        }
        // The sound is read from the "pushMusic" cache entry when the event arrives, not during
        // init.
        MessageBus.getInstance().addListener(AppConstants.EVENT_SEEK_START, seekStartListener = new DataCallback() {
            @Override
            public void onData(Object data) {
                if (voicePlayerUtil != null) {
                    voicePlayerUtil.play(mContext, CacheManager.getInstance().get("pushMusic", ""), true);
                }
                setAnimator();
            }
        });

        MessageBus.getInstance().addListener(AppConstants.EVENT_CLOSE_CHAT, closeChatListener = new DataCallback() {
            @Override
            public void onData(Object data) {
                clean();
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_PUSH_END, pushEndListener = new DataCallback() {
            @Override
            public void onData(Object data) {
                clean();
            }
        });
    }

    public void initListeners() {
        // Consume all touches so the views underneath do not receive them
        binding.layoutOne2OneLiveSeek.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.seekeChatOut.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.seekeChat_out) {
            // The reply's code and message are ignored, so whatever the server answers, the close
            // is broadcast and the overlay removes itself.
            HttpApiOOOCall.exitPushChat(new ObjectCallback<HttpNone>() {
                @Override
                public void onHttpRet(int ret, String msg, HttpNone data) {
                    MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_CHAT, null);
                    clean();
                }
            });
        }
    }

    /**
     * Each call builds a new animator. 0 to 720 degrees is two full turns per 4000 ms cycle at
     * constant speed, and 200 repeats give 201 cycles, about 804 seconds, unless clean() cancels
     * it first.
     */
    public void setAnimator() {
        animator = ObjectAnimator.ofFloat(binding.seekChatBall, "rotation",
                new float[]{0.0F, 720.0F});
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(200);
        animator.setDuration(4000);
        animator.start();
    }
}
