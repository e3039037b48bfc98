/*
 * Lists editable profile rows, one TextTriple per row, and the layout's data binding fills each
 * row from the bean passed to setBean. Tapping a row reports the bound position and its TextTriple
 * to the base class's item listener, unless FastClickUtil flags the tap as fast.
 */
package com.evvovia.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.home.R;
import com.evvovia.home.databinding.ItemEditInformationBinding;
import com.evvovia.home.model.TextTriple;
import com.evvovia.util.utils.FastClickUtil;

public class EditInformationAdapter extends BaseRecyclerAdapter<TextTriple> {

    public EditInformationAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * The count comes straight from mList's size, so mList must be non-null whenever the
     * RecyclerView asks for it.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemEditInformationBinding informationBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_edit_information, parent, false);

        return new EditInformationViewHolder(informationBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EditInformationViewHolder informationViewHolder = (EditInformationViewHolder) holder;
        informationViewHolder.binding.executePendingBindings();
        // The layout expressions read the displayed TextTriple fields from this bean.
        informationViewHolder.binding.setBean(mList.get(position));

        // The whole row container takes the tap, and the position used is the one captured when
        // the row was bound.
        informationViewHolder.binding.layoutItemEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    /**
     * Keeps the binding so the bind step can set the bean and attach the click listener to
     * layoutItemEdit.
     */
    public class EditInformationViewHolder extends RecyclerView.ViewHolder {

        ItemEditInformationBinding binding;

        public EditInformationViewHolder(ItemEditInformationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
