/*
 * Binds income-ranking rows from the base adapter's mList into data-bound item views. The top
 * three ranks show a medal image in place of the rank text, and every row shows its total as a
 * two-decimal yuan amount.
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
import com.evvovia.buscommon.model.AppUserIncomeRankingDto;
import com.evvovia.invitation.R;
import com.evvovia.invitation.databinding.ItemInvitationIncomeBinding;
import com.evvovia.util.utils.StringUtil;

/**
 * 推广收入排行
 */
public class InvitationIncomeAdapter extends BaseRecyclerAdapter<AppUserIncomeRankingDto> {


    public InvitationIncomeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView attaches item views itself.
        ItemInvitationIncomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_invitation_income, parent, false);
        return new InvitationIncomeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        InvitationIncomeViewHolder incomeViewHolder = (InvitationIncomeViewHolder) holder;
        // Flushes bindings still pending from this holder's previous bean before the new bean is
        // set. The new bean's own expressions are applied later by the binding framework.
        incomeViewHolder.binding.executePendingBindings();
        incomeViewHolder.binding.setBean(mList.get(position));
        // serialNumber 1, 2 and 3 each get their medal; any other value, including 0, shows
        // tvSort. Every branch sets both views' visibility because holders are recycled: a row
        // that showed a medal and is reused for rank 5 must hide the image again.
        if (mList.get(position).serialNumber == 1) {
            incomeViewHolder.binding.ivSort.setVisibility(View.VISIBLE);
            incomeViewHolder.binding.tvSort.setVisibility(View.GONE);
            incomeViewHolder.binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_1);
        } else if (mList.get(position).serialNumber == 2) {
            incomeViewHolder.binding.ivSort.setVisibility(View.VISIBLE);
            incomeViewHolder.binding.tvSort.setVisibility(View.GONE);
            incomeViewHolder.binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_2);
        } else if (mList.get(position).serialNumber == 3) {
            incomeViewHolder.binding.ivSort.setVisibility(View.VISIBLE);
            incomeViewHolder.binding.tvSort.setVisibility(View.GONE);
            incomeViewHolder.binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_3);
        } else {
            incomeViewHolder.binding.ivSort.setVisibility(View.GONE);
            incomeViewHolder.binding.tvSort.setVisibility(View.VISIBLE);
        }

        // The amount reads as 获得 followed by the two-decimal text from
        // StringUtil.formatTwoDecimals, then 元.
        incomeViewHolder.binding.tvTotalAmount.setText("获得" + StringUtil.formatTwoDecimals(mList.get(position).totalAmount) + "元");
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views without findViewById.
     */
    class InvitationIncomeViewHolder extends RecyclerView.ViewHolder {
        ItemInvitationIncomeBinding binding;

        public InvitationIncomeViewHolder(@NonNull ItemInvitationIncomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
