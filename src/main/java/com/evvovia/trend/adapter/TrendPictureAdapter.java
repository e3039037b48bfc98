/*
 * Grid adapter for a post's picture URLs. Each cell loads one picture through GlideImageLoader. A
 * tap is passed to the item click listener inherited from BaseRecyclerAdapter, together with the
 * cell's position and URL.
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
import com.evvovia.trend.databinding.ItemTrendPictureBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 九宫格 图片
 */
public class TrendPictureAdapter extends BaseRecyclerAdapter<String> {


    public TrendPictureAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrendPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trend_picture, parent, false);
        return new PictureViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        PictureViewHolder topViewHolder = (PictureViewHolder) holder;
        topViewHolder.binding.executePendingBindings();

        // A fixed processing suffix, joined with '?', is added to each stored URL before loading;
        // the single-picture adapter adds a different suffix to the same kind of URL.
        GlideImageLoader.displayUrl(mList.get(position) + "?imageView2/5/w/360/h/360/q/90",topViewHolder.binding.ivPicture);

        topViewHolder.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FastClickUtil drops taps that come too quickly after the last one, so a double
                // tap gives only one click callback.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The listener is optional; if none was registered, a tap does nothing.
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(position,mList.get(position));
                }
            }
        });
    }


    /**
     * Keeps the inflated binding so onBindViewHolder can reach ivPicture after casting the generic
     * holder.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {
        ItemTrendPictureBinding binding;

        public PictureViewHolder(ItemTrendPictureBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }



}
