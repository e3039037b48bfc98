/*
 * Shows the other party of a voice call. The layout is attached in init, and each room event
 * stores the room in the view model. The avatar and name of the first participant who is not the
 * current user are then written into the views.
 */
package com.evvovia.onevoicelive.component;

import android.content.Context;
import android.view.ViewGroup;

import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.onevoicelive.R;
import com.evvovia.onevoicelive.databinding.OnevoiceViewBinding;
import com.evvovia.onevoicelive.viewmodel.OneVoiceViewModel;
import com.evvovia.util.glide.GlideImageLoader;

/**
 * The face of a voice call: once the room is known (EVENT_ROOM_INFO) it shows the avatar and name
 * of the other person in the call.
 */
public class OneVoiceViewComponet extends BaseComponent<OnevoiceViewBinding, OneVoiceViewModel> {

    public OneVoiceViewComponet(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.onevoice_view;
    }

    @Override
    protected void init() {
        // Attached right away, so the avatar and name views are visible, still empty, before any
        // room event.
        addToParent();
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                OOOReturn ret = (OOOReturn) data;
                viewModel.viewReturn.set(ret);
                // The first entry whose userId differs from HttpManager.getUid() wins. For
                // example, with a list of [current user, other] the loop skips index 0 and stops
                // at index 1. If every entry is the current user, the views keep what they showed
                // before.
                for (int i = 0; i < ret.otmAssisRetList.size(); i++) {
                    if (ret.otmAssisRetList.get(i).userId != HttpManager.getUid()) {
                        binding.tvVoiceName.setText(ret.otmAssisRetList.get(i).userName);
                        // Both fallback images are the launcher icon, shown while loading and on
                        // failure.
                        GlideImageLoader.displayUrlWithSize(ret.otmAssisRetList.get(i).userAvatar, binding.ivVoiceAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                        break;
                    }
                }
            }
        });
    }
}
