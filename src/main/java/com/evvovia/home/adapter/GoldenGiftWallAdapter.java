/*
 * Binds each GiftWallDto to an item_gift_wall_golden row through data binding. It uses the same
 * entry type and bind steps as GiftWallAdapter and differs only in the inflated layout. The
 * layout's expressions supply all displayed content, and no click handling is attached.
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
import com.evvovia.home.databinding.ItemGiftWallGoldenBinding;

public class GoldenGiftWallAdapter extends BaseRecyclerAdapter<GiftWallDto> {

    public GoldenGiftWallAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemGiftWallGoldenBinding goldenBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gift_wall_golden, parent, false);

        return new GoldenGiftWallViewHolder(goldenBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoldenGiftWallViewHolder goldenViewHolder = (GoldenGiftWallViewHolder) holder;
        goldenViewHolder.binding.executePendingBindings();

        // The entry becomes the binding's bean, and the golden layout decides how its fields
        // appear.
        goldenViewHolder.binding.setBean(mList.get(position));
    }

    /**
     * The holder only carries the generated binding from creation to bind.
     */
    public class GoldenGiftWallViewHolder extends RecyclerView.ViewHolder {

        ItemGiftWallGoldenBinding binding;

        public GoldenGiftWallViewHolder(ItemGiftWallGoldenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
