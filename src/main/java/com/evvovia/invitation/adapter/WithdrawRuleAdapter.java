/*
 * Lists fixed withdrawal amounts and tracks at most one selected item by its index. Tapping an
 * item toggles the selection, setSelectedPosition sets it from outside, and getSelectedAmount
 * returns the selected withdrawNum, or 0 when nothing valid is selected.
 */
package com.evvovia.invitation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.busfinance.modelvo.FixedWithdrawRuleVO;
import com.evvovia.invitation.R;
import com.evvovia.invitation.databinding.ItemWithdrawRuleBinding;
import com.evvovia.util.utils.StringUtil;

/**
 * 提现规则
 */
public class WithdrawRuleAdapter extends BaseRecyclerAdapter<FixedWithdrawRuleVO> {
    /**
     * -1 means nothing is selected; any other value is an index into mList.
     */
    private int selectedPosition = -1;

    public WithdrawRuleAdapter(Context context) {
        super(context);
    }

    public double getSelectedAmount() {
        // Out-of-range selections return 0 instead of throwing. For example, selectedPosition 3 on
        // a list shrunk to two entries gives 0.
        if (selectedPosition > -1 && mList.size() > selectedPosition) {
            return mList.get(selectedPosition).withdrawNum;
        } else {
            return 0;
        }
    }

    /**
     * There is no range check here: an index past the end highlights no row, and getSelectedAmount
     * then returns 0.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWithdrawRuleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_withdraw_rule, parent, false);
        return new WithdrawRuleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        WithdrawRuleViewHolder viewHolder = (WithdrawRuleViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        // The amount is shown with a ¥ prefix before the formatted withdrawNum.
        viewHolder.binding.tvMoney.setText("¥" + StringUtil.formatNumber(mList.get(position).withdrawNum));
        // Both branches set a background because recycled holders keep whatever the previous row
        // had.
        if (selectedPosition == position) {
            viewHolder.binding.layoutMoneyContent.setBackgroundResource(R.drawable.icon_balance_select);
        } else {
            viewHolder.binding.layoutMoneyContent.setBackgroundResource(R.drawable.icon_balance_unselect);
        }

        viewHolder.binding.layoutMoneyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected item clears the selection; tapping another moves it. For
                // example, with 2 selected, tapping 2 gives -1 and tapping 0 gives 0.
                // notifyDataSetChanged rebinds every row so the old highlight is removed.
                selectedPosition = selectedPosition == position ? -1 : position;
                notifyDataSetChanged();
            }
        });
    }

    class WithdrawRuleViewHolder extends RecyclerView.ViewHolder {
        ItemWithdrawRuleBinding binding;

        public WithdrawRuleViewHolder(ItemWithdrawRuleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
