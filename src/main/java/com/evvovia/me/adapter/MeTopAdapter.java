/*
 * Renders icon-and-label entries from IntStringPair items, where index holds a drawable resource
 * id and label holds the caption. Each bind picks how to draw the icon from that id, sets the
 * text, and installs a click listener. The listener forwards to the item listener kept by
 * BaseRecyclerAdapter unless FastClickUtil drops the tap as too fast. The items come from the
 * mList held by the base class.
 */
package com.evvovia.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.me.R;
import com.evvovia.me.databinding.ItemMeTopBinding;
import com.evvovia.me.pair.IntStringPair;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 首页顶部布局
 */
public class MeTopAdapter extends BaseRecyclerAdapter<IntStringPair> {

    public MeTopAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMeTopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_me_top, parent, false);
        return new MeTopHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MeTopHolder meTopHolder = (MeTopHolder) holder;
        meTopHolder.binding.executePendingBindings();
        // The account entry is recognised by its icon resource id, not by its position. Its icon
        // is drawn by IconLoader instead of from that resource, and every other entry loads its
        // index as a drawable through Glide.
        if (mList.get(position).index == R.mipmap.icon_me_account) {
            IconLoader.showVcUnitIcon(meTopHolder.binding.ivIcon);
        } else {
            GlideImageLoader.displayResource(mList.get(position).index, meTopHolder.binding.ivIcon);
        }
        meTopHolder.binding.tvText.setText(mList.get(position).label);
        //点击整个布局
        meTopHolder.binding.layoutMeTop.setOnClickListener(new View.OnClickListener() {
            // A new listener is built on every bind, so a click reports the position and item from
            // this row's latest bind.
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //点击跳转
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }


    public class MeTopHolder extends RecyclerView.ViewHolder {

        ItemMeTopBinding binding;

        public MeTopHolder(@NonNull ItemMeTopBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;

        }
    }


}
