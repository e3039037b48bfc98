/*
 * Lists the suggestions for the typed address. Each row shows only the suggestion's title, and a
 * tap hands the position and the suggestion to the item listener, if one is set. Rows are inflated
 * through data binding and read from the base adapter's list.
 */
package com.evvovia.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.map.R;
import com.evvovia.map.bean.TxSuggestionBean;
import com.evvovia.map.databinding.ItemSuggestionBinding;

/**
 * The places suggested for the typed address.
 */
public class SuggestionAdapter extends BaseRecyclerAdapter<TxSuggestionBean.TxSuggestionData> {

    public SuggestionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; the RecyclerView adds the row itself.
        ItemSuggestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_suggestion, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemSuggestionBinding binding = ((Holder) holder).binding;
        final TxSuggestionBean.TxSuggestionData place = mList.get(position);
        binding.tvTitle.setText(place.title);
        // The click listener is set again on every bind, so a reused row reports the place it now
        // shows.
        binding.layoutItemSuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing. Unlike the nearby list, no row is marked
                // as chosen.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, place);
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemSuggestionBinding binding;

        /**
         * Keeps the binding so onBindViewHolder can reach the row's views without looking them up.
         */
        Holder(ItemSuggestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
