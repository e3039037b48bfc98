/*
 * Shows channel titles as tappable tabs and tracks one selected channel by its id. setList selects
 * the first channel of a non-empty list. A tap moves the selection and redraws every row so that
 * only rows whose id matches are marked selected. It then forwards the position and channel to the
 * item click listener inherited from BaseRecyclerAdapter.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.libuser.model.AppLiveChannel;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemMainLiveChannelBinding;

import java.util.List;

public class LiveChannelAdapter extends BaseRecyclerAdapter<AppLiveChannel> {

    /**
     * Id of the selected channel, compared with each row's id on bind; it stays 0 until setList
     * receives a non-empty list.
     */
    private long selectedId;



    public LiveChannelAdapter(Context context) {
        super(context);
    }

    public long getSelectedId() {
        return selectedId;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        LiveChannelViewHolder h = (LiveChannelViewHolder) holder;
        h.binding.executePendingBindings();
        h.binding.tvChannel.setText(mList.get(position).title);
        // Both branches are needed because a reused holder may still carry the selected state from
        // another channel.
        if (mList.get(position).id == selectedId) {
            h.binding.tvChannel.setSelected(true);
        } else {
            h.binding.tvChannel.setSelected(false);
        }
        h.binding.layoutTypeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. notifyDataSetChanged rebinds all rows
                // so the previously selected tab loses its highlight.
                selectedId = mList.get(position).id;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }

            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMainLiveChannelBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_main_live_channel, parent, false);
        return new LiveChannelViewHolder(binding);
    }

    class LiveChannelViewHolder extends RecyclerView.ViewHolder {

        ItemMainLiveChannelBinding binding;

        public LiveChannelViewHolder(ItemMainLiveChannelBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @Override
    public void setList(List<AppLiveChannel> list) {
        // Selection is set before the base class stores the list, so the first bind already
        // highlights the first channel; a null or empty list keeps the old selectedId.
        if (list != null && list.size() > 0) {
            selectedId = list.get(0).id;
        }
        super.setList(list);
    }

}
