/*
 * Shows the prizes a treasure chest can award, each as an image with a formatted coin price beside
 * a coin icon. Items come from mList, inherited from BaseRecyclerAdapter. onCreateViewHolder
 * returns a TreasureChestGiftViewHolder for every view type, which lets onBindViewHolder cast the
 * holder it receives.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.game.model.GameAwardsVO;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemTreasureChestGiftBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.StringUtil;

public class TreasureChestGiftAdapter extends BaseRecyclerAdapter<GameAwardsVO> {

    public TreasureChestGiftAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TreasureChestGiftViewHolder holder = (TreasureChestGiftViewHolder) viewHolder;
        holder.binding.executePendingBindings();
        // awardsType 0 marks a coin award, drawn with the shared coin icon. Any other value loads
        // the item's picture URL.
        if (mList.get(i).awardsType == 0) {
            IconLoader.showVcUnitIcon(holder.binding.ivTreasureChestGift);
        } else {
            GlideImageLoader.displayUrlWithSize(mList.get(i).picture, holder.binding.ivTreasureChestGift, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }
        // giftNeedcoin goes through StringUtil.formatNumber. The coin icon next to it is set on
        // every bind, whatever the award type.
        holder.binding.tvGiftPrice.setText(StringUtil.formatNumber(mList.get(i).giftNeedcoin));
        IconLoader.showVcUnitIcon(holder.binding.ivCoin);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemTreasureChestGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_treasure_chest_gift, viewGroup, false);
        return new TreasureChestGiftViewHolder(binding);
    }

    public class TreasureChestGiftViewHolder extends RecyclerView.ViewHolder {
        ItemTreasureChestGiftBinding binding;

        /**
         * Keeps the data-binding object, so binds reach views through its generated fields instead
         * of findViewById.
         */
        public TreasureChestGiftViewHolder(ItemTreasureChestGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
