/*
 * Binds invitation-record rows: the creation time as a yyyy-MM-dd date, and the commission. The
 * integer resource InvitationRecordIncomeType decides how the commission is shown: as a ticket
 * count with a cached ticket-name unit, or as the raw amount.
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
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.UserInvitationVO;
import com.evvovia.invitation.R;
import com.evvovia.invitation.databinding.ItemInvitationRecordBinding;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;

/**
 * 邀请记录
 */
public class InvitationRecordAdapter extends BaseRecyclerAdapter<UserInvitationVO> {

    public InvitationRecordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInvitationRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_invitation_record, parent, false);
        return new InvitationRecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        InvitationRecordViewHolder recordViewHolder = (InvitationRecordViewHolder) holder;
        recordViewHolder.binding.executePendingBindings();
        recordViewHolder.binding.setViewModel(mList.get(position));
        // createTime goes through DateUtils, and only the date part is shown, so two records from
        // the same day show identical text.
        recordViewHolder.binding.tvTime.setText(new DateUtils(mList.get(position).createTime).formatDate("yyyy-MM-dd"));

        // Read on every bind, but a resource value is the same for every row. Recycled holders
        // therefore never mix ticket rows with amount rows.
        int incomeType = ResourceUtil.getResInteger(R.integer.InvitationRecordIncomeType);
        if (incomeType == 1) {
            recordViewHolder.binding.tvUnitRmb.setVisibility(View.GONE);
            recordViewHolder.binding.tvUnitTicket.setVisibility(View.VISIBLE);
            // The unit label comes from the cached "ticketName" entry; if nothing is cached, the
            // label is an empty string.
            recordViewHolder.binding.tvUnitTicket.setText((String) CacheManager.getInstance().get("ticketName", ""));
            recordViewHolder.binding.tvCommission.setText(StringUtil.formatNumber(mList.get(position).totalTicket));
        } else {
            // This branch leaves both unit views at the visibility set in the layout. totalAmount
            // is shown as plain string concatenation with no formatting, unlike the ticket branch.
            recordViewHolder.binding.tvCommission.setText(mList.get(position).totalAmount + "");
        }
    }

    public class InvitationRecordViewHolder extends RecyclerView.ViewHolder {
        ItemInvitationRecordBinding binding;

        public InvitationRecordViewHolder(ItemInvitationRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
