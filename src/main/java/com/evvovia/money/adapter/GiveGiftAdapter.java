/*
 * Fills item_give_gift rows from the GiftPackVO list in the base adapter, one gift per row, with
 * its gifticon image and name. Taps are passed on to whatever item listener the base adapter
 * holds. Views are made once per holder in onCreateViewHolder and refilled for each position in
 * onBindViewHolder.
 */
package com.evvovia.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.busnobility.model.GiftPackVO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemGiveGiftBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

/**
 * The gifts that come with a recharge: icon and name.
 */
public class GiveGiftAdapter extends BaseRecyclerAdapter<GiftPackVO> {

    public GiveGiftAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGiveGiftBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_give_gift, parent, false);
        return new ItemHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        final GiftPackVO item = mList.get(position);
        // Both views are set on every bind, so a recycled row never keeps an earlier gift's
        // picture or name.
        GlideImageLoader.displayUrl(item.gifticon, itemHolder.binding.ivIcon);
        itemHolder.binding.tvName.setText(item.name);
        // Applies pending binding changes immediately instead of waiting for the next frame.
        itemHolder.binding.executePendingBindings();
        // The position and item captured here are what the listener receives. Taps judged too
        // quick are dropped, and so are taps made while no listener is set.
        itemHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, item);
                }
            }
        });
    }

    /**
     * Holds the row's binding so later binds can reach its views directly.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ItemGiveGiftBinding binding;

        ItemHolder(ItemGiveGiftBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
