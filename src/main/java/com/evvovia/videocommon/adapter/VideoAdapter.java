/*
 * Inflates item_video_choose for each row and fills it from mList, the list kept by
 * BaseRecyclerAdapter. The cover is loaded from the video file through GlideImageLoader, and the
 * length text comes from the bean's getDurationText.
 */
package com.evvovia.videocommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.videocommon.R;
import com.evvovia.videocommon.bean.VideoBean;

import java.io.File;

/**
 * The local videos in the chooser's grid: each shows its first frame and its length; a tap hands
 * the video to the item listener.
 */
public class VideoAdapter extends BaseRecyclerAdapter<VideoBean> {

    public VideoAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VideoViewHolder vh = (VideoViewHolder) holder;
        final VideoBean bean = mList.get(position);
        // getPath must not be null, because new File(null) throws NullPointerException.
        GlideImageLoader.displayFile(new File(bean.getPath()), vh.ivCover);
        vh.tvDuration.setText(bean.getDurationText());
        // The listener captures this bind's position and bean. A tap does nothing while no item
        // listener is set.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, bean);
                }
            }
        });
    }

    /**
     * Looks up both child views once per holder, so binding does not repeat findViewById.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvDuration;

        VideoViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvDuration = itemView.findViewById(R.id.tvDuration);
        }
    }
}
