/*
 * Shows each string in the list as the text of one skill tag row, inflated from
 * item_seek_skill_label through data binding.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.ItemSeekSkillLabelBinding;

public class SkillLabelAdapter extends BaseRecyclerAdapter<String> {
    public SkillLabelAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekSkillLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_seek_skill_label, parent, false);
        return new SkillLabelViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SkillLabelViewHolder viewHolder = (SkillLabelViewHolder) holder;
        // Flushes any pending binding work before the tag text is set by hand.
        viewHolder.binding.executePendingBindings();
        // The string is shown as given; list order decides tag order.
        viewHolder.binding.tvSkillTagName.setText(mList.get(position));
    }

    /**
     * Keeps the row's generated binding so the tag TextView can be set directly in
     * onBindViewHolder.
     */
    class SkillLabelViewHolder extends RecyclerView.ViewHolder {
        ItemSeekSkillLabelBinding binding;

        public SkillLabelViewHolder(ItemSeekSkillLabelBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
