/*
 * Shows SVIP privileges as a read-only list. Each SvipPrivilegeConfigVO in mList supplies a title,
 * a description and an image URL, which loads through GlideImageLoader. Rows are inflated from
 * item_open_svip_privilege through data binding and have no click handling.
 */
package com.evvovia.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.modelvo.SvipPrivilegeConfigVO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemOpenSvipPrivilegeBinding;
import com.evvovia.util.glide.GlideImageLoader;

/**
 * SVIP特权适配器
 */
public class SvipPrivilegeAdapter extends BaseRecyclerAdapter<SvipPrivilegeConfigVO> {
    public SvipPrivilegeAdapter(Context context) {
        super(context);
    }

    /**
     * Holds the row binding so onBindViewHolder sets the title, description and image views
     * directly.
     */
    public class SvipPrivilegeViewHolder extends RecyclerView.ViewHolder {
        ItemOpenSvipPrivilegeBinding binding;

        public SvipPrivilegeViewHolder(ItemOpenSvipPrivilegeBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SvipPrivilegeViewHolder viewHolder = (SvipPrivilegeViewHolder) holder;
        // Runs any pending binding updates right away, before the views are set by hand.
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.tvPrivilegeTitle.setText(mList.get(position).privilegeTitle);
        viewHolder.binding.tvPrivilegeDescription.setText(mList.get(position).privilegeDescription);
        String privilegeImageUrl = mList.get(position).privilegeImage;
        // The image loads with the launcher icon passed for both fallback image arguments.
        GlideImageLoader.displayUrlWithSize(privilegeImageUrl, viewHolder.binding.ivPrivilege, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach leaves adding the inflated row to RecyclerView.
        ItemOpenSvipPrivilegeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_open_svip_privilege, parent, false);
        return new SvipPrivilegeViewHolder(mBinding);
    }
}
