/*
 * Shows noble privileges as a read-only list. Each AppGradePrivilegeDTO in mList supplies a title,
 * a description and a logo URL. onCreateViewHolder inflates item_noble_privilege through data
 * binding and onBindViewHolder fills the three views. Rows have no click handling.
 */
package com.evvovia.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.model.AppGradePrivilegeDTO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemNoblePrivilegeBinding;
import com.evvovia.util.glide.GlideImageLoader;

/**
 * @Description 贵族特权
 */
public class NoblePrivilegeAdapter extends BaseRecyclerAdapter<AppGradePrivilegeDTO> {
    public NoblePrivilegeAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Holds the row binding so onBindViewHolder can set the title, description and logo views
     * directly.
     */
    public class NoblePrivilegeViewHolder extends RecyclerView.ViewHolder {
        ItemNoblePrivilegeBinding binding;

        public NoblePrivilegeViewHolder(ItemNoblePrivilegeBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNoblePrivilegeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_noble_privilege, parent, false);
        return new NoblePrivilegeViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoblePrivilegeViewHolder viewHolder = (NoblePrivilegeViewHolder) holder;
        // Runs any pending binding updates right away, before the manual setText calls below.
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.tvPrivilegeTitle.setText(mList.get(position).name);
        viewHolder.binding.tvPrivilegeDescription.setText(mList.get(position).desr);
        // The logo loads through GlideImageLoader with the launcher icon passed for both fallback
        // image arguments.
        GlideImageLoader.displayUrlWithSize(mList.get(position).logo, viewHolder.binding.ivPrivilege, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
    }
}
