/*
 * Lists ApiUserIndexNode entries in data-bound item_setting rows. Each holder hands the shared
 * ItemClickCallback to its binding when the holder is created. Each bind then sets the node as the
 * row's view model, so the layout holds both the node and the callback.
 */
package com.evvovia.me.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.buscommon.modeldo.ApiUserIndexNode;
import com.evvovia.me.R;
import com.evvovia.me.databinding.ItemSettingBinding;
import com.evvovia.util.callback.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置adapter
 */
public class SettingAdapter extends RecyclerView.Adapter {

    ItemClickCallback<ApiUserIndexNode> listener;

    private List<ApiUserIndexNode> nodes = new ArrayList<>();

    public SettingAdapter(List<ApiUserIndexNode> nodes) {
        // Keeps the caller's list itself rather than a copy, so items added to that list appear
        // after a notify call. A null list makes getItemCount throw.
        this.nodes = nodes;
    }

    public void setListener(ItemClickCallback<ApiUserIndexNode> listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return nodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SettingHolder settingHolder = (SettingHolder) holder;
        settingHolder.bindNode(nodes.get(position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSettingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_setting, parent, false);
        return new SettingHolder(binding);
    }

    public class SettingHolder extends RecyclerView.ViewHolder {

        ItemSettingBinding binding;

        public SettingHolder(@NonNull ItemSettingBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // The callback is read only once, here, so setListener must run before RecyclerView
            // creates any holders. Holders made earlier keep whatever callback was set at their
            // creation, possibly null.
            binding.setCallback(listener);
        }

        public void bindNode(ApiUserIndexNode node) {
            binding.setViewModel(node);
            binding.executePendingBindings();
        }
    }
}
