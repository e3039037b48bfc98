/*
 * Binds ApiCfgPayCallOneVsOne entries into rows that show voice and video prices, call buttons,
 * and either a thumbnail or a muted, looping preview video. When an entry has a video URL, the row
 * plays it through VideoCacheUtil's proxy and gives the holder to VideoPreparedListener. That
 * listener mutes and starts playback and installs VideoInfoListener, which posts HideThumbTask to
 * hide the thumbnail once the video view is visible. Those helpers cast the holder to
 * ManyPeopleViewHolder and read its public binding.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.libuser.model.ApiCfgPayCallOneVsOne;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemVideoManyPeopleBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.VideoCacheUtil;

public class VideoManyPeopleAdapter extends BaseRecyclerAdapter<ApiCfgPayCallOneVsOne> {
    public VideoManyPeopleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ManyPeopleViewHolder viewHolder = (ManyPeopleViewHolder) holder;
        viewHolder.binding.setBean(mList.get(position));
        viewHolder.binding.executePendingBindings();

        // hideOneVoice is a resource value, so it hides the voice price and button the same way in
        // every row.
        if (ResourceUtil.getResBoolean(R.bool.hideOneVoice)) {
            viewHolder.binding.tvVoiceCoin.setVisibility(View.GONE);
            viewHolder.binding.ivVoice.setVisibility(View.GONE);
        }

        // The (int) cast drops any fraction. A fractional value such as 12.9 would show as 12,
        // followed by the coin name and "/分".
        viewHolder.binding.tvVoiceCoin.setText((int) mList.get(position).voiceCoin + CacheManager.getInstance().getCoinName() + "/分");
        viewHolder.binding.tvVideoCoin.setText((int) mList.get(position).videoCoin + CacheManager.getInstance().getCoinName() + "/分");
        // The thumbnail is made visible again on every bind, because HideThumbTask may have hidden
        // it for the entry this recycled row showed before.
        viewHolder.binding.ivThumb.setVisibility(View.VISIBLE);
        viewHolder.binding.ivVideo.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The video button passes 1 and the voice button below passes 0. Both use the
                // position captured at bind time.
                LiveCallHelper.getInstance().launchCallAfterDelay(mContext, mList.get(position).userId, 1);
            }
        });
        viewHolder.binding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                LiveCallHelper.getInstance().launchCallAfterDelay(mContext, mList.get(position).userId, 0);
            }
        });

        // With no video, videoImg is shown, or poster if videoImg is empty. The video view is
        // hidden, so any pending HideThumbTask leaves the thumbnail alone.
        if (TextUtils.isEmpty(mList.get(position).video)) {
            if (!TextUtils.isEmpty(mList.get(position).videoImg)) {
                GlideImageLoader.displayUrl(mList.get(position).videoImg, viewHolder.binding.ivThumb);
            } else {
                GlideImageLoader.displayUrl(mList.get(position).poster, viewHolder.binding.ivThumb);
            }
            viewHolder.binding.videoView.setVisibility(View.GONE);

        } else {
            viewHolder.binding.videoView.setVisibility(View.VISIBLE);
            // Playback uses the cache proxy's URL rather than the raw video URL.
            String url = VideoCacheUtil.getInstance().getProxy(mContext).getProxyUrl(mList.get(position).video);
            viewHolder.binding.videoView.setVideoPath(url);
            viewHolder.binding.videoView.start();

            // The thumbnail stays over the video until HideThumbTask hides it after rendering
            // begins.
            if (!TextUtils.isEmpty(mList.get(position).videoImg)) {
                GlideImageLoader.displayUrl(mList.get(position).videoImg, viewHolder.binding.ivThumb);
            } else {
                GlideImageLoader.displayUrl(mList.get(position).poster, viewHolder.binding.ivThumb);
            }

            // The prepared listener gets this row's holder, so the thumbnail it later hides
            // belongs to this row.
            viewHolder.binding.videoView.setOnPreparedListener(new VideoPreparedListener(this, holder));

            // Playback loops by restarting the video each time it completes.
            viewHolder.binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ((ManyPeopleViewHolder) holder).binding.videoView.start();
                }
            });

            viewHolder.binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ((ManyPeopleViewHolder) holder).binding.videoView.stopPlayback();
                    // Returning true marks the error as handled, so MediaPlayer does not then call
                    // the completion listener, which would restart playback.
                    return true;
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoManyPeopleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_many_people, parent, false);
        return new ManyPeopleViewHolder(binding);
    }

    /**
     * The binding is public because VideoInfoListener and HideThumbTask reach it through casts.
     */
    public class ManyPeopleViewHolder extends RecyclerView.ViewHolder {
        public ItemVideoManyPeopleBinding binding;

        public ManyPeopleViewHolder(ItemVideoManyPeopleBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }
    }

}
