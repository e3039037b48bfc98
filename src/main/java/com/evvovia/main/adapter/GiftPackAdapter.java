/*
 * Binds each GiftPackVO from the base adapter's mList into an item_big_gift row. The item's action
 * string picks the icon, whether the day tag shows, and how the price label reads. Rows are
 * inflated with data binding in onCreateViewHolder and held by GiftViewHolder, which keeps the
 * binding for the bind step.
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
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busnobility.model.GiftPackVO;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemBigGiftBinding;
import com.evvovia.util.glide.GlideImageLoader;

public class GiftPackAdapter extends BaseRecyclerAdapter<GiftPackVO> {

    public GiftPackAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a GiftViewHolder.
        GiftViewHolder vh = (GiftViewHolder) holder;
        // Flushes any pending data-binding updates for the row before the views below are set
        // directly.
        vh.binding.executePendingBindings();

        // Actions are matched exactly and in this order. Any value other than the four listed
        // falls through to the final currency branch.
        if (mList.get(position).action.equals("video")) {
            GlideImageLoader.displayResource(R.mipmap.icon_video_free_give, vh.binding.ivGift);
            vh.binding.ivDayTag.setVisibility(View.GONE);
            vh.binding.tvPrice.setText("私密视频" + "(*" + mList.get(position).typeVal + ")");
        } else if (mList.get(position).action.equals("car")) {
            GlideImageLoader.displayUrl(mList.get(position).gifticon, vh.binding.ivGift);
            // Only the car branch shows the day tag, and its label counts days. For example, name
            // "Car" with typeVal 7 gives "Car(7天)".
            vh.binding.ivDayTag.setVisibility(View.VISIBLE);
            vh.binding.tvPrice.setText(mList.get(position).name + "(" + mList.get(position).typeVal + "天)");
        } else if (mList.get(position).action.equals("gift")) {
            GlideImageLoader.displayUrl(mList.get(position).gifticon, vh.binding.ivGift);
            vh.binding.ivDayTag.setVisibility(View.GONE);
            vh.binding.tvPrice.setText(mList.get(position).name + "(*" + mList.get(position).typeVal + ")");
        } else if (mList.get(position).action.equals("laScore")) {
            IconLoader.showIntegralIcon(vh.binding.ivGift);
            vh.binding.ivDayTag.setVisibility(View.GONE);
            // Score and currency rows show the amount followed by the cached unit name. For
            // example, typeVal 100 gives "100" plus the integral name.
            vh.binding.tvPrice.setText(mList.get(position).typeVal + CacheManager.getInstance().getIntegralName());
        } else {
            IconLoader.showVcUnitIcon(vh.binding.ivGift);
            vh.binding.ivDayTag.setVisibility(View.GONE);
            vh.binding.tvPrice.setText(mList.get(position).typeVal + CacheManager.getInstance().getVcUnitName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBigGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_big_gift, parent, false);
        return new GiftViewHolder(binding);
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        ItemBigGiftBinding binding;

        public GiftViewHolder(ItemBigGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
