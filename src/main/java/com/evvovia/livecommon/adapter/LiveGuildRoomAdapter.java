/*
 * Lists rooms as cards with a thumbnail, a channel name, a title and a number, plus a tag icon
 * shown for one liveType value. Items come from the base class list mList. A tap on a card passes
 * its position and item to the base class's mOnItemClickListener after a fast-click check.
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
import com.evvovia.busfinance.modelvo.LiveRoomInfoVO;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemLiveGuildRoomBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class LiveGuildRoomAdapter extends BaseRecyclerAdapter<LiveRoomInfoVO>{

    public LiveGuildRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuildRoomViewHolder roomViewHolder = (GuildRoomViewHolder) holder;
        // Flushes any pending data-binding work before the fields below are set by hand on the
        // bound views.
        roomViewHolder.binding.executePendingBindings();
        GlideImageLoader.displayUrl(mList.get(position).thumb, roomViewHolder.binding.ivThumb);
        roomViewHolder.binding.tvChannelName.setText(mList.get(position).channelName);
        roomViewHolder.binding.tvTitle.setText(mList.get(position).title);
        // nums is appended to an empty string, so setText receives text.
        roomViewHolder.binding.tvNum.setText(mList.get(position).nums + "");
        // The tag visibility is set both ways on every bind because holders are reused. Without
        // the else branch, a recycled card could keep the icon from a liveType 2 room.
        if (mList.get(position).liveType == 2 ){
            roomViewHolder.binding.ivVoiceTag.setVisibility(View.VISIBLE);
        }else {
            roomViewHolder.binding.ivVoiceTag.setVisibility(View.GONE);
        }
        roomViewHolder.binding.layoutItemGuildRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil reports as too quick are dropped, so the listener does
                // not fire twice for one card.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveGuildRoomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_guild_room, parent, false);
        return new GuildRoomViewHolder(binding);
    }

    public class GuildRoomViewHolder extends RecyclerView.ViewHolder {
        ItemLiveGuildRoomBinding binding;
        public GuildRoomViewHolder(ItemLiveGuildRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
