/*
 * Binds each GiftWallDto to an item_gift_wall row through data binding alone. The holder keeps the
 * generated binding, and onBindViewHolder hands the entry to it with setBean, so every displayed
 * field comes from the layout's expressions. No click handling is attached to the rows.
 */
package com.evvovia.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.model.GiftWallDto;
import com.evvovia.home.R;
import com.evvovia.home.databinding.ItemGiftWallBinding;

public class GiftWallAdapter extends BaseRecyclerAdapter<GiftWallDto> {

    public GiftWallAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemGiftWallBinding giftBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gift_wall, parent, false);

        return new GiftWallViewHolder(giftBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftWallViewHolder giftViewHolder = (GiftWallViewHolder) holder;
        giftViewHolder.binding.executePendingBindings();

        // The entry at this position becomes the binding's bean, and no other view is set
        // directly.
        giftViewHolder.binding.setBean(mList.get(position));

    }

    /**
     * The holder only carries the binding from creation to bind.
     */
    public class GiftWallViewHolder extends RecyclerView.ViewHolder {

        ItemGiftWallBinding binding;

        public GiftWallViewHolder(ItemGiftWallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
