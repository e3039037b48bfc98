/*
 * Shows each RechargeRulesVO as an item_coin row with its coin count, its discountMoney followed
 * by 元 and its dicountDesr text, and marks the row at selectedPosition with the selected
 * background. A tap makes that row the selection and then tells the base adapter's listener. The
 * recharge page reads getSelectedPosition to find the rule to pay for.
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
import com.evvovia.busnobility.model.RechargeRulesVO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemCoinBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

/**
 * Recharge rules: coins, the price and its note; a tap chooses the rule.
 */
public class RechargeRuleAdapter extends BaseRecyclerAdapter<RechargeRulesVO> {

    /**
     * The chosen row, -1 while none is chosen.
     */
    private int selectedPosition = -1;

    public RechargeRuleAdapter(Context context) {
        super(context);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Redraws all rows so exactly the row at this position is highlighted. Passing -1, or any
     * value outside the list, clears the highlight from every row.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCoinBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_coin, parent, false);
        return new ItemHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        final RechargeRulesVO item = mList.get(position);
        // Casting to long cuts off any fraction, so a coin value of 60.5 would show as 60.
        itemHolder.binding.tvCoin.setText((long) item.coin + "");
        itemHolder.binding.tvMoney.setText(item.discountMoney + "元");
        itemHolder.binding.tvName.setText(item.dicountDesr);
        // The background is chosen on every bind. Otherwise a reused holder could carry over
        // another rule's selected look.
        itemHolder.binding.getRoot().setBackgroundResource(position == selectedPosition ? R.drawable.icon_balance_select : R.drawable.icon_balance_unselect);
        itemHolder.binding.executePendingBindings();
        itemHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The selection is stored and redrawn before the listener runs, so
                // getSelectedPosition already returns this row inside the callback.
                setSelectedPosition(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, item);
                }
            }
        });
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ItemCoinBinding binding;

        ItemHolder(ItemCoinBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
