/*
 * Lists AppHotSort items through a data-bound row layout. The adapter keeps its own copy of the
 * items and gives each row's binding its bean plus an optional click callback. Callers swap
 * content with replaceItems, which redraws every row.
 */
package com.evvovia.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.libuser.model.AppHotSort;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemSquareSubjectBinding;
import com.evvovia.util.callback.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public class SquareSubjectAdapter extends RecyclerView.Adapter<SquareSubjectAdapter.SubjectViewHolder> {

    /**
     * Own copy: the constructor and replaceItems copy elements in, so later changes to the
     * caller's list are not seen here.
     */
    private List<AppHotSort> items = new ArrayList<>();
    private ItemClickCallback<AppHotSort> clickListener;


    public SquareSubjectAdapter(List<AppHotSort> list) {
        this.items.clear();
        this.items.addAll(list);
    }

    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        holder.binding.setBean(items.get(position));
        // Applies the bean at once rather than on the next frame, so the row already shows its
        // data when RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public @NonNull
    SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSquareSubjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_square_subject, parent, false);
        // The callback is attached only when a holder is created. The listener must therefore be
        // set before the list first lays out, because holders created earlier never receive it.
        if (clickListener != null) {
            binding.setCallback(clickListener);
        }
        return new SubjectViewHolder(binding);
    }

    public void replaceItems(List<AppHotSort> list){
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public void setOnItemClickListener(ItemClickCallback<AppHotSort> listener) {
        this.clickListener = listener;
    }


    static class SubjectViewHolder extends RecyclerView.ViewHolder {

        ItemSquareSubjectBinding binding;

        public SubjectViewHolder(ItemSquareSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
