/*
 * Displays buttons, each an icon resource drawn above a text label, and forwards taps to an
 * ItemClickListener. setData copies the given beans into the adapter's own list and redraws. Each
 * bind attaches a click handler that passes the row's position and bean.
 */
package com.evvovia.livecommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.bean.SimpleImageUrlTextBean;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemRoomMoreButtonLayoutBinding;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomMoreButtonAdapter extends RecyclerView.Adapter<RoomMoreButtonAdapter.RoomMoreButtonViewHolder> {

    private List<SimpleImageUrlTextBean> items = new ArrayList<>();
    private ItemClickListener<SimpleImageUrlTextBean> listener;

    @Override
    public void onBindViewHolder(@NonNull RoomMoreButtonViewHolder holder, int position) {
        SimpleImageUrlTextBean bean = items.get(position);
        // bean.src is used as a drawable resource id placed on top of the text. The zeros leave
        // the left, right and bottom drawables empty.
        holder.binding.tvButton.setCompoundDrawablesWithIntrinsicBounds(0, bean.src, 0, 0);
        holder.binding.tvButton.setText(bean.text);
        holder.binding.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil reports as too fast are dropped before reaching the
                // listener. With no listener set, a tap does nothing.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                if (listener != null) {
                    listener.onItemClick(position, bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public RoomMoreButtonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRoomMoreButtonLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_room_more_button_layout, viewGroup, false);
        return new RoomMoreButtonViewHolder(binding);
    }

    public class RoomMoreButtonViewHolder extends RecyclerView.ViewHolder {

        public ItemRoomMoreButtonLayoutBinding binding;

        public RoomMoreButtonViewHolder(@NonNull ItemRoomMoreButtonLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Copies instead of keeping the reference, so later changes to the caller's list need another
     * setData call to appear.
     */
    public void setData(List<SimpleImageUrlTextBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<SimpleImageUrlTextBean> listener) {
        this.listener = listener;
    }
}
