/*
 * Renders long-video categories as tappable labels, with at most one label highlighted, tracked by
 * mSelectIndex. Tapping an ad entry (isAds == 1) opens its adsUrl through LinkRouter and leaves
 * the highlight unchanged. Tapping a non-ad entry that is not already selected moves the
 * highlight, redraws the list and reports the item to the listener inherited from
 * BaseRecyclerAdapter.
 */
package com.evvovia.shortvideo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.helper.LinkRouter;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.databinding.ItemLongVideoClassifyBinding;
import com.evvovia.shortvideo.modeldo.AppLongVideoClassifyDTO;
import com.evvovia.util.utils.FastClickUtil;

import java.util.List;

public class LongVideoClassifyAdapter extends BaseRecyclerAdapter<AppLongVideoClassifyDTO> {

    /**
     * -1 means nothing is highlighted. Other values are indexes into the inherited mList.
     */
    private int mSelectIndex = -1;

    public class Vh extends RecyclerView.ViewHolder {
        ItemLongVideoClassifyBinding binding;

        public Vh(ItemLongVideoClassifyBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }

    public LongVideoClassifyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLongVideoClassifyBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_long_video_classify, parent, false);
        return new Vh(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        vh.binding.tvClassifyName.setText(mList.get(position).classifyName);
        // Both branches set the background and the colour because holders are recycled. Without
        // the else branch, a reused row could keep the highlight from an earlier position.
        if (position == mSelectIndex) {
            vh.binding.tvClassifyName.setBackgroundResource(R.drawable.bg_long_video_classify);
            vh.binding.tvClassifyName.setTextColor(Color.parseColor("#f653b0"));
        } else {
            vh.binding.tvClassifyName.setBackgroundResource(0);
            vh.binding.tvClassifyName.setTextColor(Color.parseColor("#333333"));
        }
        vh.binding.tvClassifyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mList.get(position).isAds == 1) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    LinkRouter.openUrl(mContext, mList.get(position).adsUrl);
                } else {
                    // Tapping the entry that is already highlighted does nothing, so the listener
                    // fires only when the selection actually changes.
                    if (position != mSelectIndex) {
                        mSelectIndex = position;
                        notifyDataSetChanged();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(position, mList.get(position));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setList(List<AppLongVideoClassifyDTO> list) {
        super.setList(list);
        // A fresh list starts with its first entry highlighted only if that entry is not an ad. An
        // empty list or a leading ad sets the highlight to -1. The listener is not called for this
        // initial selection.
        if (mList.size() > 0 && mList.get(0).isAds == 0) {
            mSelectIndex = 0;
        } else {
            mSelectIndex = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight without calling the listener. The position is not range-checked, and -1
     * clears the highlight.
     */
    public void setSelectIndex(int position) {
        mSelectIndex = position;
        notifyDataSetChanged();
    }
}
