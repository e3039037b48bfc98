/*
 * Lists who received money from a red packet: each row loads the avatar, shows the user name and
 * the formatted amount received, and picks the coin icon from the record's currency type.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.busliveplugin.modelvo.RedPacketReceiveRecordVO;
import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.ItemRedPacketReceiveRecordBinding;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.StringUtil;

public class RedPacketRecordAdapter extends BaseRecyclerAdapter<RedPacketReceiveRecordVO> {

    public RedPacketRecordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRedPacketReceiveRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_red_packet_receive_record, parent, false);
        return new RecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
        // Flushes pending data-binding work first so the values set by hand below stay in place.
        recordViewHolder.binding.executePendingBindings();
        GlideImageLoader.displayUrl(mList.get(position).avatar, recordViewHolder.binding.ivAvatar);
        recordViewHolder.binding.tvUserName.setText(mList.get(position).userName);
        // The received amount goes through StringUtil.formatNumber rather than being shown raw.
        recordViewHolder.binding.tvMyReceivedValue.setText(StringUtil.formatNumber(mList.get(position).myReceivedValue));
        // Currency type 2 shows the integral icon; every other value, including unexpected ones,
        // falls back to the VC unit icon.
        if (mList.get(position).currencyType == 2) {
            IconLoader.showIntegralIcon(recordViewHolder.binding.ivCoin);
        } else {
            IconLoader.showVcUnitIcon(recordViewHolder.binding.ivCoin);
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        ItemRedPacketReceiveRecordBinding binding;

        public RecordViewHolder(ItemRedPacketReceiveRecordBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
