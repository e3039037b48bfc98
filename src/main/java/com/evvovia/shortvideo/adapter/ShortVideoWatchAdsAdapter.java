/*
 * Shows the ads on the short-video watch page as RecyclerView rows, loading each entry's adsIcon
 * into the icon view and its adsTitle into the title. Unlike the avatar-ad adapter, the row does
 * not open anything itself. A tap is passed, with its position and entry, to the inherited
 * mOnItemClickListener, so the hosting screen decides what the ad does. Entries come from the
 * inherited mList, and rows come from Vh holders built in onCreateViewHolder.
 */
package com.evvovia.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.databinding.ItemShortVideoWatchAdsBinding;
import com.evvovia.shortvideo.modelvo.ShortVideoWatchAds;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

/**
 * @description: 短视频观看页广告
 */
public class ShortVideoWatchAdsAdapter extends BaseRecyclerAdapter<ShortVideoWatchAds> {

    public ShortVideoWatchAdsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShortVideoWatchAdsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_short_video_watch_ads, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        // Flushes pending data-binding work now, before the views are set by hand below.
        vh.binding.executePendingBindings();

        String adsIcon = mList.get(position).adsIcon;
        // The launcher icon fills both trailing resource arguments of the loader.
        GlideImageLoader.displayUrlWithSize(adsIcon, vh.binding.ivAdsIcon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.binding.tvAdsTitle.setText(mList.get(position).adsTitle);

        vh.binding.layoutShortVideoAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which FastClickUtil.isFastClick() returns true are ignored.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // With no listener registered the tap does nothing. The position handed on is the
                // one captured when this row was bound.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    /**
     * Wraps the row binding, whose root becomes the holder's item view.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemShortVideoWatchAdsBinding binding;

        public Vh(@NonNull ItemShortVideoWatchAdsBinding itemShortVideoAdsBinding) {
            super(itemShortVideoAdsBinding.getRoot());
            this.binding = itemShortVideoAdsBinding;
        }
    }
}
