/*
 * Lists gift quantity presets from BaseRecyclerAdapter's mList, showing each setting's
 * numberOfGifts and numberDescription. A tap on a row goes to the base class's
 * mOnItemClickListener with its position and setting, unless FastClickUtil reports it as a
 * repeated quick tap. Views are reached through the data-binding object held by
 * GiftCountViewHolder.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.busnobility.entity.GiftAmountSetting;
import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.ItemLiveGiftCountBinding;
import com.evvovia.util.utils.FastClickUtil;

public class GiftCountAdapter extends BaseRecyclerAdapter<GiftAmountSetting> {

    public GiftCountAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  int position) {
        GiftCountViewHolder gh = (GiftCountViewHolder) holder;
        // Flushes any pending binding work before the texts are set by hand below.
        gh.binding.executePendingBindings();
        // Appending an empty string turns the count into text, so 99 shows as "99".
        gh.binding.tvNumber.setText(mList.get(position).numberOfGifts+"");
        gh.binding.tvContent.setText(mList.get(position).numberDescription);

        gh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped here, so the listener fires once per deliberate
                // tap.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    // Uses the position captured at bind time, so it reports the row as it was
                    // when last bound.
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveGiftCountBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_live_gift_count,
                parent, false);
        return new GiftCountViewHolder(binding);
    }

    public class GiftCountViewHolder extends RecyclerView.ViewHolder {
        ItemLiveGiftCountBinding binding;

        public GiftCountViewHolder(ItemLiveGiftCountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
