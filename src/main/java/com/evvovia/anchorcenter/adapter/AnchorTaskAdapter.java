/*
 * Shows a list of TaskDto items, each bound through the item_anchor_task data-binding layout; the
 * list itself and how it is filled come from BaseRecyclerAdapter.
 */
package com.evvovia.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.databinding.ItemAnchorTaskBinding;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.model.TaskDto;

public class AnchorTaskAdapter extends BaseRecyclerAdapter<TaskDto> {


    public AnchorTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnchorTaskViewHolder taskViewHolder = (AnchorTaskViewHolder) holder;
        // Pending bindings are flushed before the new bean is set, so the bean's values reach the
        // views on the binding's next scheduled rebind rather than during this call.
        taskViewHolder.binding.executePendingBindings();
        taskViewHolder.binding.setBean(mList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnchorTaskBinding itemBinding;
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_anchor_task, parent, false);
        return new AnchorTaskViewHolder(itemBinding);
    }

    /**
     * Keeps the generated binding, so each bind sets the bean on it instead of looking views up.
     */
    public class AnchorTaskViewHolder extends RecyclerView.ViewHolder {

        ItemAnchorTaskBinding binding;

        public AnchorTaskViewHolder(@NonNull ItemAnchorTaskBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
