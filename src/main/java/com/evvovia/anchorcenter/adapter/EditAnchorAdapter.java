/*
 * Lists AnchorItem rows through the item_edit_anchor data binding. A tap on a row's layout is
 * reported, with the row's position and item, to the item listener inherited from
 * BaseRecyclerAdapter.
 */
package com.evvovia.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.databinding.ItemEditAnchorBinding;
import com.evvovia.anchorcenter.model.AnchorItem;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.util.utils.FastClickUtil;

public class EditAnchorAdapter extends BaseRecyclerAdapter<AnchorItem> {

    public EditAnchorAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EditAnchorViewHolder viewHolder = (EditAnchorViewHolder) holder;
        // Pending bindings are flushed before setBean, so the new item reaches the views on the
        // binding's next scheduled rebind rather than during this call.
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setBean(mList.get(position));
        // A new listener is set on every bind and captures this position. Quick repeated taps are
        // dropped by FastClickUtil, and nothing happens while no item listener is set.
        viewHolder.binding.layoutItemEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEditAnchorBinding itemBinding;
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_edit_anchor, parent, false);
        return new EditAnchorViewHolder(itemBinding);
    }

    public class EditAnchorViewHolder extends RecyclerView.ViewHolder {

        ItemEditAnchorBinding binding;

        public EditAnchorViewHolder(ItemEditAnchorBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
