/*
 * Shows a list of TaskDto items through the item_user_task data binding, with the list and its
 * updates handled by BaseRecyclerAdapter; no click listener is set on the rows here.
 */
package com.evvovia.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.databinding.ItemUserTaskBinding;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.model.TaskDto;

public class UserTaskAdapter extends BaseRecyclerAdapter<TaskDto> {


    public UserTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserTaskViewHolder taskViewHolder = (UserTaskViewHolder) holder;
        // Setting the bean before executePendingBindings applies its values to the views within
        // this call, so the row is up to date when onBindViewHolder returns.
        taskViewHolder.binding.setBean(mList.get(position));
        taskViewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserTaskBinding itemBinding;
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_task, parent, false);
        return new UserTaskViewHolder(itemBinding);
    }

    public class UserTaskViewHolder extends RecyclerView.ViewHolder {

        ItemUserTaskBinding binding;

        public UserTaskViewHolder(@NonNull ItemUserTaskBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
