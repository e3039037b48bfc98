/*
 * Backs a single-column RecyclerView of one-to-one user cards, optionally headed by one banner row
 * built from the ad list. Whether the ad list is empty decides the positions, so getItemCount,
 * getItemViewType and adjustPosition all test it the same way. Each mutator rewrites its list and
 * calls notifyDataSetChanged, so every row is rebound. Banner rows build a fresh carousel on each
 * bind, and user rows push the model through their binding at once.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evvovia.livecommon.view.BannerHelper;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.libuser.model.HomeO2OData;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemOne2oneBigBinding;
import com.evvovia.main.databinding.LayoutHeadBannerBinding;
import com.evvovia.main.video.PlayableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one list in the big single-column mode. With ads, position 0 is the banner and the users
 * follow it shifted by one, as in HomeHallAdapter.
 */
public class One2OneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_BANNER is returned only for position 0, and only while ads is non-empty.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_USER = 1;

    private final Context context;
    private final List<HomeO2OData> list = new ArrayList<>();
    private final List<AppAds> ads = new ArrayList<>();

    public One2OneAdapter(Context context) {
        this.context = context;
    }

    /**
     * Turns an adapter position into a user index. With ads, the banner takes position 0, so
     * position 3 maps to user 2; without ads, positions and indexes match.
     */
    private int adjustPosition(int position) {
        return ads.isEmpty() ? position : position - 1;
    }

    public void replaceList(List<HomeO2OData> data) {
        // Clears before adding, so a null list leaves no users rather than failing.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void loadData(List<HomeO2OData> data) {
        // Appends after the existing users; a null page adds nothing, but the list is still
        // redrawn.
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setAds(List<AppAds> adList) {
        // Replaces all ads. An empty list has the same effect as clearAds: the banner row
        // disappears and every user moves up one position.
        ads.clear();
        ads.addAll(adList);
        notifyDataSetChanged();
    }

    public void clearAds() {
        ads.clear();
        notifyDataSetChanged();
    }

    /**
     * Drops the rows, so nothing of the previous channel stays shown or playing.
     */
    public void release() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the banner only when ads exist. For example, 5 users and 2 ads give 6
        // rows, not 7, because all ads share the one banner row.
        return ads.isEmpty() ? list.size() : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return !ads.isEmpty() && position == 0 ? TYPE_BANNER : TYPE_USER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            // Inflated with attachToRoot false, as RecyclerView attaches the row itself.
            LayoutHeadBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_head_banner, parent, false);
            return new BannerViewHolder(binding);
        }
        ItemOne2oneBigBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_one2one_big, parent, false);
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the view type, so
        // banner and user rows never receive each other's data.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind(ads);
        } else {
            ((UserViewHolder) holder).bind(list.get(adjustPosition(position)));
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        final LayoutHeadBannerBinding binding;

        BannerViewHolder(LayoutHeadBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(List<AppAds> ads) {
            // Removes the carousel from an earlier bind before adding a new one, so a rebound
            // banner holds exactly one carousel.
            binding.layoutBanner.removeAllViews();
            ConvenientBanner banner = new ConvenientBanner(context);
            banner.setCanLoop(true);
            binding.layoutBanner.addView(banner);
            // The carousel is looping and attached before BannerHelper fills it with the whole ad
            // list.
            BannerHelper.setupBanner(banner, ads, context);
        }
    }

    /**
     * A user card. The model carries no video, so the card offers no view to play.
     */
    class UserViewHolder extends RecyclerView.ViewHolder implements PlayableItem {
        final ItemOne2oneBigBinding binding;

        UserViewHolder(ItemOne2oneBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(HomeO2OData data) {
            binding.setViewModel(data);
            // Applies the model immediately instead of on the next frame, so a recycled card never
            // shows the previous user's data.
            binding.executePendingBindings();
        }

        /**
         * The PlayableItem callbacks do nothing here, and getVideoView returns null for every
         * card.
         */
        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void preloadCover() {
        }

        @Override
        public void deactivate() {
        }

        @Override
        public View getVideoView() {
            return null;
        }
    }
}
