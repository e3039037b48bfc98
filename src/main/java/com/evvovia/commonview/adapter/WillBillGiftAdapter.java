/*
 * Shows a grid of wish gifts, padded with placeholder entries whose id is -1 so there are at least
 * four rows. Callers load data with setList, add or update gifts with addOrUpdateWish, and read
 * the real entries back with getValidWishes. Each bound row edits the shared mList in place. The
 * plus and minus buttons, the count field's TextWatcher and the delete button write straight into
 * the list item at the bound position, then most of them call notifyDataSetChanged so every row
 * redraws from the model. A placeholder at position 3 becomes an add cell, and tapping it calls
 * the registered OnGiftAddListener.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.modelvo.ApiUsersLiveWish;
import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.ItemWillBillGiftBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DeviceUtil;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class WillBillGiftAdapter extends BaseRecyclerAdapter<ApiUsersLiveWish> {
    /**
     * Called when the add cell is tapped. It may be null, and then the tap does nothing.
     */
    private OnGiftAddListener giftAddListener;

    public WillBillGiftAdapter(Context context) {
        super(context);
    }
    /**
     * Builds a new list holding the same item objects, with the padding placeholders (id -1) left
     * out.
     */
    public List<ApiUsersLiveWish> getValidWishes() {
        List<ApiUsersLiveWish> validWishes = new ArrayList<>();
        for (ApiUsersLiveWish wish : mList) {
            if (wish.id != -1L) {
                validWishes.add(wish);
            }
        }
        return validWishes;
    }
    /**
     * Every entry with an equal giftid gets its num overwritten, because the loop does not break.
     * If nothing matches, the first placeholder is turned into a real entry with id 0. For
     * example, with [giftid 5, P, P, P] and a wish with giftid 7 and num 2, the second slot
     * becomes id 0, giftid 7, num 2. If no placeholder is left, the wish is not stored.
     */
    public void addOrUpdateWish(ApiUsersLiveWish wish) {
        boolean isAdd = false;

        // 遍历列表，查找是否存在相同giftid的礼物
        for (ApiUsersLiveWish giftItem : mList) {
            if (giftItem.giftid == wish.giftid) {
                isAdd = true;
                giftItem.num = wish.num;
            }
        }

        if (!isAdd) {
            // 遍历列表，查找第一个id为-1的填充端
            for (ApiUsersLiveWish giftItem : mList) {
                if (giftItem.id == -1L) {
                    // 更新填充端的数据
                    giftItem.id = 0L;
                    giftItem.giftid = wish.giftid;
                    giftItem.gifticon = wish.gifticon;
                    giftItem.giftname = wish.giftname;
                    giftItem.num  = wish.num;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The recycled holder still has the watcher from its previous position. It is removed
        // first so that the setText below does not write this row's count into the old item.
        GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
        if (giftViewHolder.numWatcher != null) {
            giftViewHolder.binding.etGiftNum.removeTextChangedListener(giftViewHolder.numWatcher);
        }
        giftViewHolder.binding.executePendingBindings();
        // Placeholders at positions other than 3 hide their content but keep their space, because
        // ivBg is INVISIBLE rather than GONE.
        if (mList.get(position).id == -1L) {
            if (position == 3) {
                giftViewHolder.binding.ivBg.setVisibility(View.VISIBLE);
                giftViewHolder.binding.ivBg.setImageResource(R.mipmap.icon_will_bill_add_bg);
                giftViewHolder.binding.layoutGiftInfo.setVisibility(View.GONE);
                giftViewHolder.binding.layoutGiftAdd.setVisibility(View.VISIBLE);
                giftViewHolder.binding.ivGiftDelete.setVisibility(View.INVISIBLE);
            } else {
                giftViewHolder.binding.ivBg.setVisibility(View.INVISIBLE);
                giftViewHolder.binding.layoutGiftInfo.setVisibility(View.GONE);
                giftViewHolder.binding.layoutGiftAdd.setVisibility(View.GONE);
                giftViewHolder.binding.ivGiftDelete.setVisibility(View.INVISIBLE);
            }
        } else {
            giftViewHolder.binding.ivBg.setVisibility(View.VISIBLE);
            giftViewHolder.binding.ivBg.setImageResource(R.mipmap.icon_will_bill_bg);
            giftViewHolder.binding.layoutGiftInfo.setVisibility(View.VISIBLE);
            giftViewHolder.binding.layoutGiftAdd.setVisibility(View.GONE);
            giftViewHolder.binding.ivGiftDelete.setVisibility(View.VISIBLE);
            GlideImageLoader.displayUrl(mList.get(position).gifticon, giftViewHolder.binding.giftIcon);
            giftViewHolder.binding.tvGiftName.setText(mList.get(position).giftname);
            giftViewHolder.binding.etGiftNum.setText(String.valueOf(mList.get(position).num));
        }

        // Plus sets num to 1 on an empty field, or to the typed value plus 1. The redraw then puts
        // the new count back into the field.
        giftViewHolder.binding.ivGiftAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(giftViewHolder.binding.etGiftNum.getText().toString())) {
                    mList.get(position).num = 1;
                } else {
                    mList.get(position).num = Integer.parseInt(giftViewHolder.binding.etGiftNum.getText().toString()) + 1;
                }
                notifyDataSetChanged();
            }
        });

        // Minus does nothing on an empty field or at 0, so the count never goes below 0. For
        // example, "3" gives num 2.
        giftViewHolder.binding.ivGiftReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(giftViewHolder.binding.etGiftNum.getText().toString())) {
                    return;
                }
                if (Integer.parseInt(giftViewHolder.binding.etGiftNum.getText().toString()) > 0) {
                    mList.get(position).num = Integer.parseInt(giftViewHolder.binding.etGiftNum.getText().toString()) - 1;
                    notifyDataSetChanged();
                }
            }
        });

        // Keeps the item's num equal to the typed text, with an empty field meaning 0. It is
        // attached after the setText above, so binding does not trigger it.
        giftViewHolder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(giftViewHolder.binding.etGiftNum.getText().toString())) {
                    mList.get(position).num = 0;
                } else {
                    mList.get(position).num = Integer.parseInt(giftViewHolder.binding.etGiftNum.getText().toString());
                }
            }
        };
        giftViewHolder.binding.etGiftNum.addTextChangedListener(giftViewHolder.numWatcher);

        // Delete removes the item and appends a new placeholder, so the list length stays the
        // same. With four real items, deleting index 1 shifts the rest up, and the new placeholder
        // lands at index 3 as the add cell. Rapid repeat clicks are ignored. The keyboard is
        // hidden even when nothing was removed.
        giftViewHolder.binding.ivGiftDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mList.size() > position) {
                    mList.remove(position);
                    ApiUsersLiveWish tmpGift = new ApiUsersLiveWish();
                    tmpGift.id = -1L;
                    mList.add(tmpGift);
                    notifyDataSetChanged();
                }
                DeviceUtil.hideKeyboard(giftViewHolder.binding.etGiftNum);
            }
        });

        // Taps on the add cell go to the listener, and rapid repeats are dropped.
        giftViewHolder.binding.layoutGiftAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (giftAddListener != null) {
                    giftAddListener.onGiftAdd();
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        ItemWillBillGiftBinding giftItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_will_bill_gift, parent, false);
        return new GiftViewHolder(giftItemBinding);
    }

    /**
     * Replaces the contents, treating null as empty, then pads with placeholders up to four. For
     * example, one wish gets three placeholders added. Lists of four or more are kept unchanged.
     */
    @Override
    public void setList(List<ApiUsersLiveWish> newList) {
        mList.clear();
        if (newList != null) {
            mList.addAll(newList);
        }
        if (mList.size() < 4) {
            int differentVal = 4 - mList.size();
            for (int i = 0; i < differentVal; i++) {
                ApiUsersLiveWish tmpGift = new ApiUsersLiveWish();
                tmpGift.id = -1L;
                mList.add(tmpGift);
            }
        }
        notifyDataSetChanged();
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        ItemWillBillGiftBinding binding;
        /**
         * Kept on the holder so the next bind can detach it before reusing the view.
         */
        TextWatcher numWatcher;

        public GiftViewHolder(ItemWillBillGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnGiftAddListener {
        void onGiftAdd();
    }

    public void setOnGiftAddListener(OnGiftAddListener giftAddListener) {
        this.giftAddListener = giftAddListener;
    }

}
