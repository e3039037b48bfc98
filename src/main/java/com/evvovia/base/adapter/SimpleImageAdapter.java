/*
 * Binds a list of image beans to rows inflated from a data-binding layout. Each row shows either a
 * drawable resource or a URL image, loaded through GlideImageLoader. Size, shape, scale type and
 * click settings are plain fields read at bind time. Changes made after binding therefore reach
 * only rows bound later, or all rows after setData refreshes the list. A click passes the bean at
 * the row's position to the registered callback.
 */
package com.evvovia.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.R;
import com.evvovia.base.bean.SimpleImgBean;
import com.evvovia.base.databinding.SimpleImageBinding;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageAdapter extends RecyclerView.Adapter<SimpleImageAdapter.SimpleImageViewHolder> {
    private boolean oval;
    private boolean disableClick;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private int width;
    private int height;
    private ItemClickCallback<SimpleImgBean> listener;
    private ImageView.ScaleType scaleType;

    private List<SimpleImgBean> beans=new ArrayList<>();

    @Override
    public void onBindViewHolder(SimpleImageViewHolder holder, final int position) {
        holder.binding.layoutIcon.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.icon.getLayoutParams();
        // Width and height are in dp and are converted on each bind; a value of 0 keeps the
        // layout's own dimension, so setSize(48, 0) fixes only the width.
        if (width != 0) {
            layoutParams.width = DensityUtils.dp2px(width);
        }
        if (height != 0) {
            layoutParams.height = DensityUtils.dp2px(height);
        }
        holder.binding.setBean(beans.get(position));
        holder.binding.executePendingBindings();
        holder.binding.icon.setOval(oval);
        if (scaleType != null) {
            holder.binding.icon.setScaleType(scaleType);
        }
        // A non-zero src takes precedence over the url, so a bean that has both shows the
        // resource.
        if (beans.get(position).src != 0) {
            GlideImageLoader.displayResource(beans.get(position).src, holder.binding.icon);
        } else {
            GlideImageLoader.displayUrl(beans.get(position).url, holder.binding.icon);
        }
        if (!disableClick) {
            holder.binding.layoutIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position captured at bind time is used here, so the bean looked up
                        // is whatever sits at that index when the click happens.
                        listener.onClick(beans.get(position));
                    }
                }
            });
        }
    }
    @NonNull
    @Override
    public SimpleImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SimpleImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.simple_image, parent, false);
        return new SimpleImageViewHolder(binding);

    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setOnItemClickListener(ItemClickCallback<SimpleImgBean> itemClickListener) {
        listener = itemClickListener;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public void setData(List<SimpleImgBean> data) {
        beans.clear();
        // The data must not be null. Its items are copied into the adapter's own list, so later
        // changes to the caller's list do not show.
        beans.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's binding, so bind calls reach the image and its container without looking up
     * views.
     */
    static class SimpleImageViewHolder extends RecyclerView.ViewHolder {

        SimpleImageBinding binding;

        public SimpleImageViewHolder(SimpleImageBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
