/*
 * Wires the call screen's dialog overlay to MessageBus events in init. Listeners record the
 * duration and room info that other senders publish, and button clicks publish hang-up and close
 * events back. The hang-up confirm and call-end panels are plain visibility toggles on the bound
 * layout; once the call-end panel is visible, the confirm no longer reopens. The gift dialog gets
 * whatever room the view model last received.
 */
package com.evvovia.one2onelive.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evvovia.base.base.BaseComponent;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.databinding.One2oneDialogBinding;
import com.evvovia.one2onelive.viewmodel.One2OneDialogViewModel;
import com.evvovia.util.utils.StringUtil;

/**
 * Dialogs of the 1v1 video call: a back press during the call or the bottom bar's hang-up button
 * (EVENT_HANG_UP) asks whether to hang up (yes sends EVENT_HANGUP_REQUEST, which the bottom
 * component takes to the server); a hang-up result shows the end of the call, whose close button
 * ends the screen with EVENT_CLOSE. The gift button (EVENT_GIFT) opens the gift dialog for the
 * other party of the room.
 */
public class One2OneDialogComponent extends BaseComponent<One2oneDialogBinding, One2OneDialogViewModel> {

    /**
     * The duration the information component last reported, shown at the end of the call.
     */
    private String liveTime = "";

    public One2OneDialogComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one2one_dialog;
    }

    @Override
    protected void init() {
        // The layout goes on the parent before any event can toggle its panels.
        addToParent();
        // Shared by back press and the hang-up button. It is ignored once the call-end panel is
        // showing, so the confirm never covers the result.
        DataCallback askHangup = new DataCallback() {
            @Override
            public void onData(Object data) {
                if (binding.layoutCallEnd.getVisibility() != View.VISIBLE) {
                    binding.layoutHangupConfirm.setVisibility(View.VISIBLE);
                }
            }
        };
        MessageBus.getInstance().addListener(AppConstants.EVENT_BACK_PRESSED, askHangup);
        MessageBus.getInstance().addListener(AppConstants.EVENT_HANG_UP, askHangup);
        MessageBus.getInstance().addListener(AppConstants.EVENT_LIVE_TIME, new DataCallback() {
            @Override
            public void onData(Object data) {
                // The payload must be a String; a null payload is stored as null.
                liveTime = (String) data;
            }
        });
        DataCallback showEnd = new DataCallback() {
            @Override
            public void onData(Object data) {
                // The payload must be an OOOHangupReturn; a null payload fails at
                // hangupReturn.coin.
                OOOHangupReturn hangupReturn = (OOOHangupReturn) data;
                binding.layoutHangupConfirm.setVisibility(View.GONE);
                // Uses liveTime as last stored, so it is still the empty string if no duration has
                // arrived. The coin count goes through StringUtil.formatNumber, and the coin name
                // comes from CacheManager.
                binding.tvCallEnd.setText(mContext.getString(R.string.one2one_call_end, liveTime,
                        StringUtil.formatNumber(hangupReturn.coin), CacheManager.getInstance().getCoinName()));
                binding.layoutCallEnd.setVisibility(View.VISIBLE);
            }
        };
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                // Stored in the view model so the gift listener reads the latest room.
                viewModel.ooReturn.set((OOOReturn) data);
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_GIFT, new DataCallback() {
            @Override
            public void onData(Object data) {
                LiveCallHelper.getInstance().showCallGiftDialog(mContext, viewModel.ooReturn.get());
            }
        });
        // Both hang-up result events show the same end panel.
        MessageBus.getInstance().addListener(AppConstants.EVENT_HANGUP_RESULT, showEnd);
        MessageBus.getInstance().addListener(AppConstants.HANG_UP_RESULT, showEnd);
        binding.tvHangupConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutHangupConfirm.setVisibility(View.GONE);
                // The duration request is dispatched before the hang-up request, so a reply to it
                // can update liveTime ahead of the end panel.
                MessageBus.getInstance().dispatch(AppConstants.EVENT_REQUEST_LIVE_TIME, null);
                MessageBus.getInstance().dispatch(AppConstants.EVENT_HANGUP_REQUEST, null);
            }
        });
        binding.tvHangupCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutHangupConfirm.setVisibility(View.GONE);
            }
        });
        binding.tvCallEndClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only publishes EVENT_CLOSE; the panel itself stays visible here.
                MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE, null);
            }
        });
    }
}
