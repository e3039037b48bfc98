/*
 * Runs two overlay panels kept in one layout: a hang-up question and an end-of-call summary. Bus
 * events from other components open the question, store the room, open the gift dialog or fill the
 * summary. The question's confirm button asks the server to hang up. A non-null reply comes back
 * through HANGUP_RESULT_EVENT, so a single listener fills the summary. The shared static
 * AppConstants.otmCallId names the call and is reset to 0 after each reply.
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
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.onevoicelive.R;
import com.evvovia.onevoicelive.databinding.OneVoiceDialogBinding;
import com.evvovia.onevoicelive.viewmodel.OneVoiceDialogViewModel;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * Dialogs of the 1v1 voice call: the hang-up button (EVENT_HANG_UP) or a back press during the
 * call (EVENT_BACK_IN_CALL) asks whether to hang up; yes hangs the call up on the server. A
 * hang-up result shows the end of the call (its length and coins), whose close button ends the
 * screen (EVENT_CLOSE_ALL). The gift button (EVENT_GIFT) opens the gift dialog for the other party.
 */
public class OneVoiceDialogComponent extends BaseComponent<OneVoiceDialogBinding, OneVoiceDialogViewModel> {

    public OneVoiceDialogComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one_voice_dialog;
    }

    @Override
    protected void init() {
        addToParent();
        // One callback serves both the hang-up button and the back press, so both open the same
        // question.
        DataCallback askHangup = new DataCallback() {
            @Override
            public void onData(Object data) {
                // While the summary panel is visible the question is not shown again, so a late
                // button press or back press after the call has ended changes nothing.
                if (binding.layoutCallEnd.getVisibility() != View.VISIBLE) {
                    binding.layoutHangupConfirm.setVisibility(View.VISIBLE);
                }
            }
        };
        MessageBus.getInstance().addListener(AppConstants.EVENT_HANG_UP, askHangup);
        MessageBus.getInstance().addListener(AppConstants.EVENT_BACK_IN_CALL, askHangup);
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                // The room from the latest EVENT_ROOM_INFO is kept in the view model, because the
                // gift listener below has no other way to reach it.
                viewModel.dialogReturn.set((com.evvovia.busooolive.model.OOOReturn) data);
            }
        });
        MessageBus.getInstance().addListener(AppConstants.EVENT_GIFT, new DataCallback() {
            @Override
            public void onData(Object data) {
                // The gift dialog gets whatever room the view model holds when the event arrives;
                // no room event has to have come first for this call to run.
                LiveCallHelper.getInstance().showCallGiftDialog(mContext, viewModel.dialogReturn.get());
            }
        });
        MessageBus.getInstance().addListener(AppConstants.HANGUP_RESULT_EVENT, new DataCallback() {
            @Override
            public void onData(Object data) {
                OOOHangupReturn hangupReturn = (OOOHangupReturn) data;
                // The question panel is hidden before the summary is shown, so only one of the two
                // panels is visible at a time.
                binding.layoutHangupConfirm.setVisibility(View.GONE);
                // callTime is multiplied by 1000 before formatting; for example, 75 is passed on
                // as 75000. The coin count is formatted and joined with the cached coin name into
                // the string resource.
                binding.tvCallEnd.setText(mContext.getString(R.string.one2one_call_end,
                        StringUtil.formatDurationWithHours(hangupReturn.callTime * 1000),
                        StringUtil.formatNumber(hangupReturn.coin), CacheManager.getInstance().getCoinName()));
                binding.layoutCallEnd.setVisibility(View.VISIBLE);
            }
        });
        binding.tvHangupConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question is hidden before the request is sent, so it is gone before any
                // reply comes back.
                binding.layoutHangupConfirm.setVisibility(View.GONE);
                // The call is named by the shared otmCallId; the leading 0 is passed as it stands.
                HttpApiOOOCall.hangupCall(0, AppConstants.otmCallId, new ObjectCallback<OOOHangupReturn>() {
                    @Override
                    public void onHttpRet(int ret, String msg, OOOHangupReturn hangupReturn) {
                        // A null result shows the server message and closes every screen, since
                        // there is nothing to put in the summary.
                        if (hangupReturn != null) {
                            MessageBus.getInstance().dispatch(AppConstants.HANGUP_RESULT_EVENT, hangupReturn);
                        } else {
                            ToastUtil.showToast(msg);
                            MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_ALL, null);
                        }
                        // otmCallId is reset on both branches, after the result has been
                        // dispatched or the screens closed.
                        AppConstants.otmCallId = 0;
                    }
                });
            }
        });
        binding.tvHangupCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only hides the question; no request is sent and the call goes on.
                binding.layoutHangupConfirm.setVisibility(View.GONE);
            }
        });
        binding.tvCallEndClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the summary ends every screen through the bus; this button only sends
                // the event.
                MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_ALL, null);
            }
        });
    }
}
