/*
 * Shows the waiting screen for a pushed voice chat. init attaches the layout at once, fills the
 * tip from the cache and wires the exit button; the layout detaches itself on the first room
 * event. The exit button calls the server to leave the push chat and then closes every screen
 * through the message bus.
 */
package com.evvovia.onevoicelive.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.onevoicelive.R;
import com.evvovia.onevoicelive.databinding.One2oneVoiceseekchatliveLaunchBinding;
import com.evvovia.onevoicelive.viewmodel.One2OneVoiceSeekChatViewModel;

/**
 * The waiting page of a pushed voice chat (TYPE 2): it shows the push text kept by
 * LiveCallHelper ("pushShowContent"); cancel leaves the push chat and ends the screen. It goes
 * away once the room is known (EVENT_ROOM_INFO).
 */
public class One2OneVoiceSeekChatLaunchComponent extends BaseComponent<One2oneVoiceseekchatliveLaunchBinding, One2OneVoiceSeekChatViewModel> {

    public One2OneVoiceSeekChatLaunchComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one2one_voiceseekchatlive_launch;
    }

    @Override
    protected void init() {
        // The layout is attached before any event arrives, so the waiting screen shows as soon as
        // the component is built.
        addToParent();
        // The cached value is cast to String; when nothing is stored under the key, the given
        // default is shown instead.
        binding.tvTip.setText((String) CacheManager.getInstance().get("pushShowContent", ""));
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                // Removal waits for the room event, so the screen stays up however long the server
                // takes to find a room.
                removeFromParent();
            }
        });
        binding.seekeChatOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpApiOOOCall.exitPushChat(new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int ret, String msg, HttpNone obj) {
                        // EVENT_CLOSE_ALL is sent whatever ret and msg say, so the screens close
                        // even when the exit request fails.
                        MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_ALL, null);
                    }
                });
            }
        });
    }
}
