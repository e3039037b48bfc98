/*
 * Turns each GuardUserVO in the list into an item_guard_my row showing the guarded anchor's
 * anchorIdImg, anchorName and days left, and sends taps to the base adapter's listener. It reads
 * the anchor fields of the record, not the user fields. onCreateViewHolder makes the row, and
 * onBindViewHolder refills it for every position.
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
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemGuardMyBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

/**
 * The anchors the user guards: avatar, name and days left.
 */
public class GuardMyAdapter extends BaseRecyclerAdapter<GuardUserVO> {

    public GuardMyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGuardMyBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_guard_my, parent, false);
        return new ItemHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        final GuardUserVO item = mList.get(position);
        // Each bind rewrites image, name and days, so reused rows never show an earlier anchor.
        GlideImageLoader.displayUrl(item.anchorIdImg, itemHolder.binding.ivAvatar);
        itemHolder.binding.tvName.setText(item.anchorName);
        // Example: a leftDay of 7 shows as "剩余7天".
        itemHolder.binding.tvDay.setText("剩余" + item.leftDay + "天");
        itemHolder.binding.executePendingBindings();
        // The listener gets the position and item from this bind. Taps the utility flags as too
        // fast, or made without a listener, are dropped.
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
     * Keeps the generated binding for direct access to the views on later binds.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ItemGuardMyBinding binding;

        ItemHolder(ItemGuardMyBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
