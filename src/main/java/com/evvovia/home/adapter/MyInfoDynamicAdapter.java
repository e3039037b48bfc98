/*
 * Shows thumbnails of the user's dynamic posts, loading each MyInfoDynamicCircle's dynamicThumb
 * URL with Glide placeholders. A tap does not go to the item listener. Instead it posts a
 * DynamicThumbClickEvent on the default EventBus for whichever subscriber is registered.
 */
package com.evvovia.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.data.DynamicThumbClickEvent;
import com.evvovia.buscommon.modelvo.MyInfoDynamicCircle;
import com.evvovia.home.R;
import com.evvovia.home.databinding.ItemMyInfoDynamicImageBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

import org.greenrobot.eventbus.EventBus;

public class MyInfoDynamicAdapter extends BaseRecyclerAdapter<MyInfoDynamicCircle> {

    public MyInfoDynamicAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemMyInfoDynamicImageBinding dynamicImageBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_info_dynamic_image, parent, false);

        return new MyInfoDynamicViewHolder(dynamicImageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyInfoDynamicViewHolder viewHolder = (MyInfoDynamicViewHolder) holder;
        viewHolder.binding.executePendingBindings();

        GlideImageLoader.displayUrlWithSize(mList.get(position).dynamicThumb, viewHolder.binding.ivThumb, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        // Taps that FastClickUtil flags as fast are discarded before anything is posted.
        viewHolder.binding.ivThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The event carries no position or item, so every thumbnail triggers the same
                // action and subscribers cannot tell which one was tapped.
                EventBus.getDefault().post(new DynamicThumbClickEvent());
            }
        });
    }

    /**
     * Holder keeps the binding so the bind step can load into ivThumb and attach its listener.
     */
    public class MyInfoDynamicViewHolder extends RecyclerView.ViewHolder {

        ItemMyInfoDynamicImageBinding binding;

        public MyInfoDynamicViewHolder(ItemMyInfoDynamicImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
