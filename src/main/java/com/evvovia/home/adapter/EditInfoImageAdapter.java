/*
 * Shows a grid of profile photos in which position 0 is always an add-photo tile and each later
 * position loads an image chosen by that entry's approval status. For status 0 the upUserContent
 * URL is loaded and the status label is shown. For any other status the oldUserContent URL is
 * loaded and the label is hidden. A tap on the image is passed through FastClickUtil, then goes to
 * the base class's item listener with the bound position and entry.
 */
package com.evvovia.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.modelvo.AppUserDataReviewVO;
import com.evvovia.home.R;
import com.evvovia.home.databinding.ItemEditInfoImageBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class EditInfoImageAdapter extends BaseRecyclerAdapter<AppUserDataReviewVO> {

    public EditInfoImageAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemEditInfoImageBinding editInfoImageBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_edit_info_image, parent, false);

        return new EditInfoImageViewHolder(editInfoImageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EditInfoImageViewHolder infoImageViewHolder = (EditInfoImageViewHolder) holder;
        infoImageViewHolder.binding.executePendingBindings();
        // The entry at index 0 is never drawn, yet a tap on the add tile still passes mList.get(0)
        // to the listener.
        if (position == 0) {
            // 添加照片
            infoImageViewHolder.binding.ivImage.setImageResource(R.mipmap.icon_edit_info_add_image);
            infoImageViewHolder.binding.tvStatus.setVisibility(View.GONE);
        } else {
            if (mList.get(position).approvalStatus == 0) {
                // A URL that already has a query string is loaded unchanged; otherwise the fixed
                // thumbnail query is appended. So "x.jpg" becomes "x.jpg" plus that query, and a
                // second '?' is never added.
                if (mList.get(position).upUserContent.contains("?")) {
                    GlideImageLoader.displayUrlWithSize(mList.get(position).upUserContent, infoImageViewHolder.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    GlideImageLoader.displayUrlWithSize(mList.get(position).upUserContent + "?imageView2/5/w/360/h/360/q/90", infoImageViewHolder.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                }

                infoImageViewHolder.binding.tvStatus.setVisibility(View.VISIBLE);
            } else {
                // The same query rule applies here to oldUserContent, and the status label stays
                // hidden.
                if (mList.get(position).oldUserContent.contains("?")) {
                    GlideImageLoader.displayUrlWithSize(mList.get(position).oldUserContent, infoImageViewHolder.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    GlideImageLoader.displayUrlWithSize(mList.get(position).oldUserContent + "?imageView2/5/w/360/h/360/q/90", infoImageViewHolder.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                }
                infoImageViewHolder.binding.tvStatus.setVisibility(View.GONE);
            }
        }


        // The listener captures the position given at bind time. A tap that FastClickUtil flags as
        // fast is dropped before the item listener runs.
        infoImageViewHolder.binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    /**
     * Keeps the inflated binding so the bind step reaches ivImage and tvStatus without view
     * lookups.
     */
    class EditInfoImageViewHolder extends RecyclerView.ViewHolder {

        ItemEditInfoImageBinding binding;

        public EditInfoImageViewHolder(ItemEditInfoImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
