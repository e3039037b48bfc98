/*
 * Shows a list of LiveHomeAdsVO entries as square ad tiles, each with an icon loaded through Glide
 * and a title. The launcher icon serves as both the placeholder and the error image.
 * onCreateViewHolder inflates item_square_ads with data binding and wraps it in an AdsHolder.
 * onBindViewHolder fills that holder from mList and passes a tap on the tile, together with its
 * position and item, to mOnItemClickListener.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buslivebas.model.LiveHomeAdsVO;
import com.evvovia.main.databinding.ItemSquareAdsBinding;
import com.evvovia.shortvideo.R;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class AdsAdapter extends BaseRecyclerAdapter<LiveHomeAdsVO> {

    public AdsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AdsHolder adsHolder = (AdsHolder) holder;
        // Flushes any queued data-binding updates first, so the values set by hand below are not
        // overwritten by a later binding pass.
        adsHolder.binding.executePendingBindings();

        // The placeholder icons come from com.evvovia.shortvideo.R, while the item layout comes from
        // com.evvovia.main.R.
        String adsIcon = mList.get(position).adsIcon;
        GlideImageLoader.displayWithPlaceholders(adsIcon, adsHolder.binding.ivAdsIcon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        adsHolder.binding.tvAdsTitle.setText(mList.get(position).adsTitle);

        adsHolder.binding.layoutSquareAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil reports as too quick are dropped. The listener is
                // optional, so with none set a tap does nothing.
                if (FastClickUtil.isFastClick()) return;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSquareAdsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.evvovia.main.R.layout.item_square_ads, parent, false);
        return new AdsHolder(binding);
    }

    public class AdsHolder extends RecyclerView.ViewHolder {
        ItemSquareAdsBinding binding;

        public AdsHolder(ItemSquareAdsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
