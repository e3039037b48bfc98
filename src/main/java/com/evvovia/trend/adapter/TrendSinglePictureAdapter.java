/*
 * Shows a post's pictures in the single-picture layout. Each URL is loaded through
 * GlideImageLoader with this adapter's own suffix. A tap is passed to the inherited item click
 * listener, together with the position and URL.
 */
package com.evvovia.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.trend.R;
import com.evvovia.trend.databinding.ItemTrendPictureSingleBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 单张 图片
 */
public class TrendSinglePictureAdapter extends BaseRecyclerAdapter<String> {


    public TrendSinglePictureAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrendPictureSingleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trend_picture_single, parent, false);
        return new SingleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        SingleViewHolder topViewHolder = (SingleViewHolder) holder;
        topViewHolder.binding.executePendingBindings();

        // The suffix is different from the grid adapter's and is joined with '?', so the same
        // stored URL gets this layout's own processing request.
        GlideImageLoader.displayUrl(mList.get(position) + "?imageView2/1/w/360/h/504/q/90",topViewHolder.binding.ivPicture);

        topViewHolder.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too quickly after the last one are ignored, so one tap gives one
                // click callback.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // If no listener is registered, a tap has no effect.
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(position,mList.get(position));
                }
            }
        });
    }


    /**
     * Keeps the single-picture binding so onBindViewHolder can reach ivPicture after casting the
     * generic holder.
     */
    public class SingleViewHolder extends RecyclerView.ViewHolder {
        ItemTrendPictureSingleBinding binding;

        public SingleViewHolder(ItemTrendPictureSingleBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }



}
