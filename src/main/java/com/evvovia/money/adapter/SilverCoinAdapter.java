/*
 * Shows silver exchange rules as a single-choice list. selectedPosition holds the chosen row, or
 * -1 for none. onBindViewHolder paints the chosen row with icon_balance_select3 and every other
 * row with icon_balance_unselect. A tap toggles the selection, so a second tap on the chosen row
 * clears it. Each change, whether from a tap or from setSelectedPosition, calls
 * notifyDataSetChanged so all rows repaint.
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
import com.evvovia.busnobility.model.SilverExchangeRule;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemSilverCoinBinding;

/**
 * 银币列表
 */
public class SilverCoinAdapter extends BaseRecyclerAdapter<SilverExchangeRule> {
    private int selectedPosition = -1;

    public SilverCoinAdapter(Context context) {
        super(context);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public SilverCoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSilverCoinBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_silver_coin, parent, false);
        return new SilverCoinViewHolder(mBinding);
    }

    /**
     * Static, so the holder keeps no reference to the adapter and holds only the row binding.
     */
    static class SilverCoinViewHolder extends RecyclerView.ViewHolder {
        ItemSilverCoinBinding binding;

        public SilverCoinViewHolder(ItemSilverCoinBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    /**
     * Lets the caller preselect or clear a row. Refreshing every row repaints both the old and the
     * new choice.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SilverCoinViewHolder viewHolder = (SilverCoinViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        // The layout fills the rule's text through its binding expressions.
        viewHolder.binding.setBean(mList.get(position));
        if (selectedPosition == position) {
            viewHolder.binding.layoutCoinContent.setBackgroundResource(R.drawable.icon_balance_select3);
        } else {
            viewHolder.binding.layoutCoinContent.setBackgroundResource(R.drawable.icon_balance_unselect);
        }
        viewHolder.binding.layoutCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With row 2 chosen, tapping row 2 sets -1 and tapping row 4 sets 4. The listener
                // is called in both cases, so it must check getSelectedPosition to tell a
                // selection from a clear.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    selectedPosition = position;
                }
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }
}
