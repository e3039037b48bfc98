/*
 * Shows selectable live gifts from BaseRecyclerAdapter's mList. The checked field on each
 * NobLiveGift marks selection, and checkedIndex tracks the last touched gift. A checked gift gets
 * a checked radio button, a highlighted count badge and a looping pulse on its coin image; an
 * unchecked one has all three cleared. Tapping toggles that gift's flag, redraws its row and
 * forwards the position and gift to mOnItemClickListener. setList recomputes checkedIndex from the
 * incoming data, and clearSelection unchecks the tracked gift, then empties the list.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.entity.NobLiveGift;
import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.ItemLiveGiftBinding;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.util.utils.StringUtil;

import java.util.List;

public class LiveGiftAdapter extends BaseRecyclerAdapter<NobLiveGift> {
    /**
     * Index into mList of the gift last tapped, or found checked by setList; 0 when neither
     * applies.
     */
    private int checkedIndex = 0;
    /**
     * One animation instance shared by every checked row, scaling from 0.9 to 1.1 about the view's
     * centre.
     */
    private ScaleAnimation pulseAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

    public LiveGiftAdapter(Context context) {
        super(context);
        pulseAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // 400 ms per pass, reversing with infinite repeats, so the coin grows and shrinks until
        // clearAnimation stops it.
        pulseAnimation.setDuration(400);
        pulseAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        pulseAnimation.setRepeatCount(ScaleAnimation.INFINITE);
    }

    public void clearSelection() {
        if (null != mList && mList.size() > 0) {
            // Resets the flag on the tracked gift object itself before the list is emptied, and
            // checkedIndex returns to 0 afterwards.
            mList.get(checkedIndex).checked = 0;
            notifyItemChanged(checkedIndex);
            if (mList != null) {
                mList.clear();
                notifyDataSetChanged();
            }
            checkedIndex = 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        LiveGiftViewHolder gi = (LiveGiftViewHolder) holder;
        // Flushes pending binding work; setBean then binds this position's gift.
        gi.binding.executePendingBindings();
        gi.binding.setBean(mList.get(position));
        IconLoader.showVcUnitIcon(gi.binding.ivCoin);
        // Both branches set radio, badge background and animation, so a recycled row never keeps
        // another gift's selection.
        if (mList.get(position).checked == 0) {
            gi.binding.ivGiftCoin.clearAnimation();
            gi.binding.radioButton.setChecked(false);
            gi.binding.tvGiftNumber.setBackgroundResource(R.mipmap.icon_gift_package_num);
        } else {
            gi.binding.ivGiftCoin.startAnimation(pulseAnimation);
            gi.binding.radioButton.setChecked(true);
            gi.binding.tvGiftNumber.setBackgroundResource(R.mipmap.icon_gift_package_num_select);
        }
        // The count badge shows only when backid is neither -1 nor 0 and number is above 1: backid
        // 5 with number 3 shows "3", while number 1 hides it.
        if (mList.get(position).backid == -1 || mList.get(position).backid == 0 || mList.get(position).number <= 1) {
            gi.binding.tvGiftNumber.setVisibility(View.GONE);
        } else {
            gi.binding.tvGiftNumber.setVisibility(View.VISIBLE);
            gi.binding.tvGiftNumber.setText(mList.get(position).number + "");
        }
        // needcoin is passed through StringUtil.formatNumber for the price label.
        gi.binding.tvGiftPrice.setText(StringUtil.formatNumber(mList.get(position).needcoin));
        gi.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedIndex = mList.indexOf(mList.get(position));
                // A tap toggles only this gift: 0 becomes 1 and 1 becomes 0; other gifts' flags
                // are left as they are.
                if (mList.get(position).checked == 0) {
                    mList.get(position).checked = 1;
                } else {
                    mList.get(position).checked = 0;
                }
                // Only the tapped row is redrawn, which updates its radio, badge and animation.
                notifyItemChanged(checkedIndex);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(checkedIndex, mList.get(position));
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveGiftBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_live_gift,
                parent, false);
        return new LiveGiftViewHolder(binding);
    }

    public class LiveGiftViewHolder extends RecyclerView.ViewHolder {
        ItemLiveGiftBinding binding;

        public LiveGiftViewHolder(ItemLiveGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void setList(List<NobLiveGift> list) {
        super.setList(list);
        // remember the last checked gift, else the first
        checkedIndex = 0;
        // Scanning every entry keeps the last checked one: flags 0,1,0,1 give checkedIndex 3.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).checked == 1) {
                checkedIndex = i;
            }
        }
    }
}
