/*
 * Fills the anchor-name part of the call screen. It stays detached until the first room event
 * arrives. That event stores the room in the view model and attaches the layout. It then takes the
 * name from the participant list and passes the same room on as EVENT_BOTTOM_SHOW, so the bottom
 * bar starts only after this view is set up.
 */
package com.evvovia.onevoicelive.component;

import android.content.Context;
import android.view.ViewGroup;

import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.onevoicelive.R;
import com.evvovia.onevoicelive.databinding.OneVoiceInformationBinding;
import com.evvovia.onevoicelive.viewmodel.OneVoiceInformationViewModel;

/**
 * Anchor information of the 1v1 voice call. Once the room is known (EVENT_ROOM_INFO) it shows
 * the anchor's name and brings up the bottom bar (EVENT_BOTTOM_SHOW) for the same room.
 */
public class OneVoiceInformationComponent extends BaseComponent<OneVoiceInformationBinding, OneVoiceInformationViewModel> {

    public OneVoiceInformationComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one_voice_information;
    }

    @Override
    protected void init() {
        // Unlike most of the other components here, nothing is attached in init; the layout
        // appears only once a room is known.
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                OOOReturn ret = (OOOReturn) data;
                viewModel.informationReturn.set(ret);
                // addToParent runs on every room event, not only the first.
                addToParent();
                // The first participant whose userToRoomRole is 1 supplies the name, and the loop
                // stops there. If no entry matches, the name view keeps its previous text. The
                // list is read without a null check, so a room with no list fails here.
                for (int i = 0; i < ret.otmAssisRetList.size(); i++) {
                    if (ret.otmAssisRetList.get(i).userToRoomRole == 1) {
                        binding.tvAnchorName.setText(ret.otmAssisRetList.get(i).userName);
                        break;
                    }
                }
                // The bottom bar gets the same OOOReturn object this listener received, and only
                // after the name has been set.
                MessageBus.getInstance().dispatch(AppConstants.EVENT_BOTTOM_SHOW, ret);
            }
        });
    }
}
