/*
 * Shows channels as a single-choice row of labels from the base class list mList. selectedPosition
 * marks the chosen one, with -1 meaning none. Every change redraws the whole list, so each label
 * is recoloured on bind. A user tap on a new channel also reports it to mOnItemClickListener,
 * while setSelectedPosition changes the choice without any callback.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.libuser.model.AppLiveChannel;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemOpenLiveChannelBinding;

public class OpenLiveChannelAdapter extends BaseRecyclerAdapter<AppLiveChannel> {
    /**
     * -1 matches no position, so nothing is highlighted until a choice is made.
     */
    private int selectedPosition = -1;

    public OpenLiveChannelAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        channelViewHolder.binding.executePendingBindings();
        channelViewHolder.binding.tvChannelName.setText(mList.get(position).title);
        // Both branches set the colour and the background, so a reused view never keeps the look
        // of a previous row.
        if (position == selectedPosition) {
            channelViewHolder.binding.tvChannelName.setTextColor(mContext.getResources().getColor(R.color.white));
            channelViewHolder.binding.tvChannelName.setBackgroundResource(R.drawable.bg_channel_violet);
        } else {
            channelViewHolder.binding.tvChannelName.setTextColor(mContext.getResources().getColor(R.color.textColor6));
            channelViewHolder.binding.tvChannelName.setBackgroundResource(R.drawable.bg_channel_white);
        }

        channelViewHolder.binding.tvChannelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the channel already chosen does nothing, so the listener fires only when
                // the choice changes. For example, taps on 2, 2, then 0 give two callbacks.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, mList.get(position));
                    }
                }
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOpenLiveChannelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_open_live_channel, parent, false);
        return new ChannelViewHolder(binding);
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        ItemOpenLiveChannelBinding binding;

        public ChannelViewHolder(ItemOpenLiveChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
