/*
 * Bottom sheet for choosing a channel. It fetches channels for the "liveType" argument,
 * pre-selects the one whose id equals the "channelId" argument, and records later taps. The OK
 * button publishes the chosen AppLiveChannel as EVENT_SELECT_LIVE_CHANNEL on MessageBus and
 * closes, but only once a channel is selected; the close icon just dismisses. selectedChannel is
 * shared by the load callback, the item click listener and the OK handler.
 */
package com.evvovia.livecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.libuser.httpApi.HttpApiHome;
import com.evvovia.libuser.model.AppLiveChannel;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.OpenLiveChannelAdapter;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

/**
 * 开播频道选择
 */
public class LiveChannelDialog extends BaseDialog {
    private OpenLiveChannelAdapter channelAdapter;
    /**
     * Null until either the load finds channelId or the user taps an item; OK refuses to proceed
     * while it is null.
     */
    private AppLiveChannel selectedChannel;
    private int liveType;
    /**
     * Id to pre-select; 0 if the argument is missing, in which case nothing is pre-selected unless
     * some channel has id 0.
     */
    private long channelId;

    /**
     * On code 1 with a non-null list, fills the adapter, then stops at the first channel whose id
     * equals channelId and stores and marks it. For example, ids 3, 7 and 9 with channelId 7
     * select position 1. Other results leave the grid unchanged and show no message.
     */
    private void loadChannels() {
        HttpApiHome.getLiveChannel(liveType, new ListCallback<AppLiveChannel>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppLiveChannel> channels) {
                if (code == 1 && channels != null) {
                    channelAdapter.setList(channels);
                    for (int i = 0; i < channels.size(); i++) {
                        AppLiveChannel channel = channels.get(i);
                        if (channel.id == channelId) {
                            selectedChannel = channel;
                            channelAdapter.setSelectedPosition(i);
                            break;
                        }
                    }
                }
            }
        });
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_channel_dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        liveType = getArguments().getInt("liveType");
        channelId = getArguments().getLong("channelId");

        RecyclerView liveChannelRe = mRootView.findViewById(R.id.re_channel);
        liveChannelRe.addItemDecoration(new SpaceItemDecoration(mContext, 0, 10, 20));
        // Four channels per row.
        liveChannelRe.setLayoutManager(new GridLayoutManager(mContext, 4));
        channelAdapter = new OpenLiveChannelAdapter(mContext);
        liveChannelRe.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener(new ItemClickListener<AppLiveChannel>() {
            @Override
            public void onItemClick(int position, AppLiveChannel item) {
                // A tap replaces any pre-selection found during loading.
                selectedChannel = item;
            }
        });
        // The response may arrive before or after the buttons below are wired; either order works
        // because OK reads selectedChannel only when tapped.
        loadChannels();

        TextView okBtn = mRootView.findViewById(R.id.live_channel_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedChannel == null) {
                    // Toast asks the user to pick a channel first.
                    ToastUtil.showToast("请选择频道");
                    return;
                }
                // Listeners of EVENT_SELECT_LIVE_CHANNEL receive the AppLiveChannel object itself.
                MessageBus.getInstance().dispatch(AppConstants.EVENT_SELECT_LIVE_CHANNEL, selectedChannel);
                dismiss();
            }
        });
        ImageView close = mRootView.findViewById(R.id.dialog_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height wraps the grid, so the sheet grows with the number of channel rows.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
