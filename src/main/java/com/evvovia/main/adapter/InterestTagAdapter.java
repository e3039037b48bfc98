/*
 * Shows a list of strings as tags: each row inflates item_o2o_interest_tag through data binding,
 * the holder keeps that binding, and binding a row only writes that row's string from the
 * inherited mList into tvChannel.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemO2oInterestTagBinding;

/**
 * @description 兴趣标签adapter
 */
public class InterestTagAdapter extends BaseRecyclerAdapter<String> {

    public InterestTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagViewHolder nameViewHolder = (TagViewHolder) holder;
        // Applies any pending data-binding work now, before the text is set by hand below.
        nameViewHolder.binding.executePendingBindings();
        nameViewHolder.binding.tvChannel.setText(mList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemO2oInterestTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_o2o_interest_tag, parent, false);
        return new TagViewHolder(binding);
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        ItemO2oInterestTagBinding binding;

        public TagViewHolder(ItemO2oInterestTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
