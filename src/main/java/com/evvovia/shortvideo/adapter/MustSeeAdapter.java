/*
 * Lists videos for a "must see" section, binding each item and writing its compact-formatted view
 * count followed by the 观看 label. The thumbnail is loaded blurred only for another user's private
 * image set (type 2, isPrivate 1) that is not yet paid for (isPay 0). Every other case loads the
 * plain thumbnail. getData exposes the backing list itself, loadData appends and setData replaces.
 */
package com.evvovia.shortvideo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.http.HttpManager;
import com.evvovia.libuser.model.ApiShortVideoDto;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.databinding.ItemMustSeeBinding;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MustSeeAdapter extends RecyclerView.Adapter<MustSeeAdapter.ViewHolder> {
    private ItemClickCallback<ApiShortVideoDto> mCallBack;
    private List<ApiShortVideoDto> mList = new ArrayList<>();

    /**
     * Returns the live backing list. Changes made through it show on screen only after a notify
     * call on this adapter.
     */
    public List<ApiShortVideoDto> getData() {
        return mList;
    }

    /**
     * data must be non-null. The whole list is refreshed even for an append.
     */
    public void loadData(List<ApiShortVideoDto> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<ApiShortVideoDto> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickCallback<ApiShortVideoDto> callBack) {
        mCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMustSeeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_must_see, parent, false);
        return new MustSeeAdapter.ViewHolder(mBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMustSeeBinding binding;

        public ViewHolder(@NonNull ItemMustSeeBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MustSeeAdapter.ViewHolder holder, int position) {
        holder.binding.setBean(mList.get(position));
        holder.binding.executePendingBindings();
        holder.binding.tvLooks.setText(StringUtil.formatCompactCount(mList.get(position).looks)+"观看");
        // Items whose userId matches HttpManager.getUid() always show the plain thumbnail, even
        // when they are private and unpaid. Blurring applies only to other users' private, unpaid
        // image sets.
        if (mList.get(position).userId != HttpManager.getUid()) {
            //不是自己发布的
            if (mList.get(position).type == 2 && mList.get(position).isPrivate == 1) {
                //私密图集
                if (mList.get(position).isPay == 0) {
                    //没有解锁，加蒙层
                    GlideImageLoader.displayBlurred(mList.get(position).thumb, holder.binding.ivThumb);
                } else {
                    //已解锁
                    GlideImageLoader.displayUrl(mList.get(position).thumb, holder.binding.ivThumb);
                }
            } else {
                //不是私密图集
                GlideImageLoader.displayUrl(mList.get(position).thumb, holder.binding.ivThumb);
            }
        } else {
            //自己发布的
            GlideImageLoader.displayUrl(mList.get(position).thumb, holder.binding.ivThumb);
        }
        // With a null callback, the recycled binding keeps whatever callback it already had.
        if (mCallBack != null) {
            holder.binding.setCallback(mCallBack);
        }
    }
}
