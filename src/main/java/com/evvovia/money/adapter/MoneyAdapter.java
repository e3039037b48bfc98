/*
 * Shows each GuardVO as a row with its androidPrice followed by 元 and its coin count, and
 * highlights the row at selectedPosition. A tap records that row as chosen before telling the
 * listener. The owning page reads getSelectedPosition to learn which tier to charge for, and
 * setSelectedPosition also lets it preselect one from outside.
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
import com.evvovia.buscommon.model.GuardVO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemGuardOpenMoneyBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

/**
 * The guard tiers of the open-guard page, three a row: price and coins; a tap chooses the tier.
 */
public class MoneyAdapter extends BaseRecyclerAdapter<GuardVO> {

    /**
     * The chosen row, -1 while none is chosen.
     */
    private int selectedPosition = -1;

    public MoneyAdapter(Context context) {
        super(context);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Rebinds every row, so the previously chosen row loses its highlight and the new one gains
     * it. A position that matches no row, such as -1, leaves every row unhighlighted.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGuardOpenMoneyBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_guard_open_money, parent, false);
        return new ItemHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        final GuardVO item = mList.get(position);
        itemHolder.binding.tvPrice.setText(item.androidPrice + "元");
        // The cast to long drops any fraction of coin, so a value of 99.9 would show as 99.
        itemHolder.binding.tvCoin.setText((long) item.coin + "");
        // Both backgrounds are set on every bind. Otherwise a recycled row would keep another
        // row's highlight.
        itemHolder.binding.getRoot().setBackgroundResource(position == selectedPosition ? R.drawable.icon_balance_select : R.drawable.icon_balance_unselect);
        itemHolder.binding.executePendingBindings();
        itemHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The selection is updated before the callback, so a listener that calls
                // getSelectedPosition already gets this row.
                setSelectedPosition(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, item);
                }
            }
        });
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ItemGuardOpenMoneyBinding binding;

        ItemHolder(ItemGuardOpenMoneyBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
