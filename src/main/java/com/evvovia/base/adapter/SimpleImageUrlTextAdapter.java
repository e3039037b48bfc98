/*
 * Binds image-and-name beans to rows from a data-binding layout, loading each picture from a
 * drawable resource or a URL through GlideImageLoader. Layout and style options are fields read in
 * onBindViewHolder, so set them before the list is shown. These cover row width, icon size,
 * padding, scale type, name color and text size. Clicks are filtered by FastClickUtil and then
 * hand the row's bean to the callback.
 */
package com.evvovia.base.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.R;
import com.evvovia.base.bean.SimpleImageUrlTextBean;
import com.evvovia.base.databinding.SimpleImageurlTextBinding;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageUrlTextAdapter extends RecyclerView.Adapter<SimpleImageUrlTextAdapter.SimpleImageUrlTextViewHolder> {

    private List<SimpleImageUrlTextBean> items = new ArrayList<>();

    /**
     * The given list is copied into the adapter's own list and must not be null; no method here
     * replaces it later.
     */
    public SimpleImageUrlTextAdapter(List<SimpleImageUrlTextBean> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public void onBindViewHolder(SimpleImageUrlTextViewHolder holder, final int position) {

        // A wrap-content width takes precedence over a fixed dp width. With neither set, a row
        // keeps the params it already had, including ones from an earlier bind.
        if (wrapWidth) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.binding.layoutIcon.setLayoutParams(layoutParams);
        } else if (fixedWidth != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(fixedWidth), LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.binding.layoutIcon.setLayoutParams(layoutParams);
        }
        holder.binding.layoutIcon.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Icon size is in dp and is converted on each bind; a value of 0 keeps the layout's value
        // for that dimension.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.icon.getLayoutParams();
        if (iconWidth != 0) {
            layoutParams.width = DensityUtils.dp2px(iconWidth);
        }
        if (iconHeight != 0) {
            layoutParams.height = DensityUtils.dp2px(iconHeight);
        }
        holder.binding.setBean(items.get(position));
        holder.binding.executePendingBindings();
        holder.binding.icon.setOval(iconOval);
        if (scaleType != null) {
            holder.binding.icon.setScaleType(scaleType);
        }
        // The color is read with Color.parseColor, so it must be in a form that method accepts,
        // such as "#RRGGBB". A null or empty value keeps the layout's color.
        if (!TextUtils.isEmpty(nameColor)) {
            holder.binding.name.setTextColor(Color.parseColor(nameColor));
        }
        if (nameSize != 0) {
            // nameSize is in sp; a value of 0 keeps the layout's text size.
            holder.binding.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize);
        }
        // A non-zero src resource is shown in preference to the url.
        if (items.get(position).src != 0) {
            GlideImageLoader.displayResource(items.get(position).src, holder.binding.icon);
        } else {
            GlideImageLoader.displayUrl(items.get(position).url, holder.binding.icon);
        }
        holder.binding.layoutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil reports as too quick are dropped before the callback
                // runs.
                if (FastClickUtil.isFastClick()){
                    return;
                }
                if (listener != null) {
                    listener.onClick(items.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public SimpleImageUrlTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SimpleImageurlTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.simple_imageurl_text, parent, false);
        return new SimpleImageUrlTextViewHolder(binding);
    }

    private boolean wrapWidth;
    private int fixedWidth;

    public void setIconSize(int width, int height) {
        iconWidth = width;
        iconHeight = height;
    }

    /**
     * Width in dp for the whole row, applied on the next bind unless wrap width is on.
     */
    public void setFixedWidth(int width) {
        fixedWidth = width;
    }

    private ItemClickCallback listener;

    public void setOnItemClickListener(ItemClickCallback itemClickListener) {
        listener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private boolean iconOval;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private ImageView.ScaleType scaleType;
    private String nameColor;
    private int nameSize;
    private int iconWidth;
    private int iconHeight;

    /**
     * Holds the row's binding, so bind calls reach the icon, name and container directly.
     */
    static class SimpleImageUrlTextViewHolder extends RecyclerView.ViewHolder {

        SimpleImageurlTextBinding binding;

        public SimpleImageUrlTextViewHolder(SimpleImageurlTextBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        // Paddings are given in dp and stored in pixels, and 0 skips the conversion. For example,
        // setPadding(8, 0, 8, 0) keeps top and bottom at 0 px.
        paddingLeft = left == 0 ? 0 : DensityUtils.dp2px(left);
        paddingTop = top == 0 ? 0 : DensityUtils.dp2px(top);
        paddingRight = right == 0 ? 0 : DensityUtils.dp2px(right);
        paddingBottom = bottom == 0 ? 0 : DensityUtils.dp2px(bottom);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setNameSize(int nameSize) {
        this.nameSize = nameSize;
    }


}
