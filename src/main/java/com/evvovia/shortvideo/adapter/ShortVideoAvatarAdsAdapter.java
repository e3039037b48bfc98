/*
 * Binds short-video ad entries into a RecyclerView, where each row shows the entry's avatarAds
 * image and adsTitle, and a tap on the row hands the entry's adsUrl to LinkRouter. Rows are
 * inflated through data binding into Vh holders. onBindViewHolder reads the entries from the
 * inherited mList, so that list must be filled before the RecyclerView asks for rows. The click
 * handler never calls the inherited item-click listener; it routes the link itself.
 */
package com.evvovia.shortvideo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.helper.LinkRouter;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.databinding.ItemShortVideoAvatarAdsBinding;
import com.evvovia.shortvideo.entity.ShortVideoAdsVO;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class ShortVideoAvatarAdsAdapter extends BaseRecyclerAdapter<ShortVideoAdsVO> {

    public ShortVideoAvatarAdsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShortVideoAvatarAdsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_short_video_avatar_ads, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns Vh instances.
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        String avatarAds = mList.get(position).avatarAds;
        // The launcher icon is passed for both trailing resource arguments of the image loader.
        GlideImageLoader.displayUrlWithSize(avatarAds, vh.binding.ivAdsIcon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.binding.tvAdsTitle.setText(mList.get(position).adsTitle);

        vh.binding.layoutShortVideoAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which FastClickUtil.isFastClick() returns true end here without
                // routing.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // TextUtils.isEmpty is true for both null and "", so an entry without a link
                // leaves the row inert. The entry is looked up again at tap time, using the
                // position captured when the row was bound.
                if (!TextUtils.isEmpty(mList.get(position).adsUrl)) {
                    LinkRouter.handleLink(mContext, mList.get(position).adsUrl);
                }
            }
        });
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the icon, title and row views
     * directly.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemShortVideoAvatarAdsBinding binding;

        public Vh(@NonNull ItemShortVideoAvatarAdsBinding itemShortVideoAdsBinding) {
            super(itemShortVideoAdsBinding.getRoot());
            this.binding = itemShortVideoAdsBinding;
        }

    }
}
