/*
 * Shows live room ads as rows with an image and a title, using the list and item listener
 * inherited from BaseRecyclerAdapter. Each row is inflated through data binding, but its image and
 * title are set directly in onBindViewHolder. A tap on a row is dropped if it comes too soon after
 * the last one. Otherwise it goes to the base adapter's item listener together with the ad at that
 * position.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buslivebas.entity.LiveRoomAds;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemLiveAdsBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 直播间广告适配器
 */
public class LiveAdsAdapter extends BaseRecyclerAdapter<LiveRoomAds> {

    public LiveAdsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder in this class returns only LiveAdsViewHolder.
        LiveAdsViewHolder liveAdsViewHolder = (LiveAdsViewHolder) holder;
        liveAdsViewHolder.binding.executePendingBindings();

        // The launcher icon is given twice as the loader's fallback images for this ad picture.
        GlideImageLoader.displayUrlWithSize(mList.get(position).adsImage,liveAdsViewHolder.binding.ivAdsIcon,
                R.mipmap.ic_launcher,R.mipmap.ic_launcher);


        liveAdsViewHolder.binding.tvAdsTitle.setText(mList.get(position).adsTitle);
        liveAdsViewHolder.binding.layoutLiveAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated quick taps are ignored, so one ad is not opened more than once in a
                // row.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The item listener is optional; without one, taps are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveAdsBinding binding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_ads, parent, false);

        return new LiveAdsViewHolder(binding);
    }

    /**
     * Only holds the binding; all values are set in onBindViewHolder.
     */
    public class LiveAdsViewHolder extends RecyclerView.ViewHolder{
        ItemLiveAdsBinding binding;

        public LiveAdsViewHolder(ItemLiveAdsBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
