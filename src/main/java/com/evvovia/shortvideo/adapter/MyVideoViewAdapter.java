/*
 * Lists the user's videos and image sets, binding each item. For private unpaid entries (isPrivate
 * 1, isPay 0) it shows a masked overlay image on top of the bound layout. addData appends and
 * setData replaces; both ignore null or empty input but still refresh the list.
 */
package com.evvovia.shortvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.libuser.model.ApiShortVideoDto;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.databinding.ItemMyViewBinding;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyVideoViewAdapter extends RecyclerView.Adapter<MyVideoViewAdapter.ViewHolder> {
    private ItemClickCallback<ApiShortVideoDto> mCallBack;
    private List<ApiShortVideoDto> mList = new ArrayList<>();

    public List<ApiShortVideoDto> getData() {
        return mList;
    }

    /**
     * A null or empty page leaves the list unchanged, but notifyDataSetChanged is still called.
     */
    public void addData(List<ApiShortVideoDto> data) {
        if(data!=null&&data.size()>0) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Passing null or an empty list clears all items.
     */
    public void setData(List<ApiShortVideoDto> data) {
        mList.clear();
        if(data!=null&&data.size()>0) {
            mList.addAll(data);
        }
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
        ItemMyViewBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_view, parent, false);
        return new ViewHolder(mBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyViewBinding binding;

        public ViewHolder(@NonNull ItemMyViewBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.binding.setBean(mList.get(position));
        holder.binding.executePendingBindings();
        if(mList.get(position).isPrivate==1&&mList.get(position).isPay==0){
            //加密隐私、未支付图片显示蒙层
            holder.binding.ivImagesShadow.setVisibility(View.VISIBLE);
            // Type 1 masks the item's thumb. Type 2 masks the first entry of the comma-separated
            // images string, so "a.jpg,b.jpg" uses a.jpg, and images must be non-null because trim
            // is called on it. For any other type the overlay is made visible, but no image is
            // loaded into it here.
            if(mList.get(position).type==1){
                //视频
                GlideImageLoader.displayMasked(mList.get(position).thumb, holder.binding.ivImagesShadow);
            }else if(mList.get(position).type==2){
                //图集
                String[] images = mList.get(position).images.trim().split(",");
                if (images.length > 0) {
                    GlideImageLoader.displayMasked(images[0], holder.binding.ivImagesShadow);
                }
            }
        }else{
            // The overlay must be hidden explicitly because holders are recycled. Otherwise a row
            // reused from a private item would keep the mask.
            holder.binding.ivImagesShadow.setVisibility(View.GONE);
        }
        if (mCallBack != null) {
            holder.binding.setCallback(mCallBack);
        }
    }
}
