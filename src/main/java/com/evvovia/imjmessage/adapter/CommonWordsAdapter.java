/*
 * Renders a list of AppCommonWords as text rows and passes taps to the item click listener held by
 * BaseRecyclerAdapter, along with the position and the item. onCreateViewHolder inflates a
 * data-bound row. onBindViewHolder fills in the row's text and sets a fresh click listener on
 * every bind.
 */
package com.evvovia.imjmessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.databinding.ItemCommonWordsBinding;
import com.evvovia.libuser.model.AppCommonWords;
import com.evvovia.util.utils.FastClickUtil;

public class CommonWordsAdapter extends BaseRecyclerAdapter<AppCommonWords> {

    public CommonWordsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CommonWordsViewHolder viewHolder = (CommonWordsViewHolder) holder;
        // Flushes pending data-binding work at once, so the row's bound state is applied before
        // its text is set.
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.tvCommonWords.setText(mList.get(position).name);

        // The listener captures the position given at bind time and is replaced on every rebind,
        // so a tap reports whatever position the row had when it was last bound.
        viewHolder.binding.tvCommonWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil reports as fast clicks are dropped without notifying
                // anyone.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // When no listener has been registered, a tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommonWordsBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_common_words,
                parent,
                false);
        return new CommonWordsViewHolder(binding);
    }

    /**
     * Holds the row's binding so that onBindViewHolder can reach its views without looking them up
     * again.
     */
    class CommonWordsViewHolder extends RecyclerView.ViewHolder {

        ItemCommonWordsBinding binding;

        public CommonWordsViewHolder(ItemCommonWordsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
