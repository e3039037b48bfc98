/*
 * Drives a list of user video and picture posts. setData replaces the shared videos list, loadData
 * appends to it and clearData empties it, and each one is followed by a full refresh. Binding
 * fills each row from its ApiUserVideo and decides which follow, address, comment, title, cover or
 * picture pager views are shown; bindActions then wires the row's taps. Follow and like requests
 * update the list items in place, while comment and share taps go to the optional
 * OnItemTrendPlayListener.
 */
package com.evvovia.trend.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.trend.R;
import com.evvovia.trend.databinding.ItemTrendPlayBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放列表
 */
public class TrendPlayAdapter extends RecyclerView.Adapter<TrendPlayAdapter.PlayViewHolder> {

    /**
     * TrendPlayLikeListener and LikeCallback read and change this list directly, and getList
     * returns this same list object, so changes made through any of them appear here.
     */
    List<ApiUserVideo> videos = new ArrayList<>();
    private OnItemTrendPlayListener listener;

    public List<ApiUserVideo> getList() {
        return videos;
    }

    /**
     * The contents are replaced but the list object stays the same, so like listeners and getList
     * callers keep seeing the current data.
     */
    public void setData(List<ApiUserVideo> dataList) {
        videos.clear();
        videos.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of items; notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void loadData(List<ApiUserVideo> dataList) {
        videos.addAll(dataList);
        notifyDataSetChanged();
    }
    public void clearData(){
        videos.clear();
        notifyDataSetChanged();
    }

    public TrendPlayAdapter(Context context) {

    }

    @NonNull
    @Override
    public PlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrendPlayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trend_play, parent, false);
        return new PlayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayViewHolder holder, int position) {

        // Setting the view model fills the data-bound fields, and executePendingBindings applies
        // them right away, before the manual view changes below. The follow callback also compares
        // getViewModel with its own item.
        holder.binding.setViewModel(videos.get(position));
        holder.binding.executePendingBindings();
        // The follow button is hidden when the author is already followed or is the logged-in
        // user. INVISIBLE keeps its space, so the row layout does not shift.
        if(videos.get(position).isAtt==1 || videos.get(position).uid==HttpManager.getUid()){
            holder.binding.tvFollow.setVisibility(View.INVISIBLE);
        }else{
            holder.binding.tvFollow.setVisibility(View.VISIBLE);
        }
        // The address is hidden when the appHideAddress resource is set or the post hides it.
        // Otherwise, TrendAddressType 0 shows city and address. Any other type shows the distance
        // for role 1 authors and city and address for everyone else.
        if(ResourceUtil.getResBoolean(R.bool.appHideAddress) || videos.get(position).hidePublishingAddress==1){
            holder.binding.tvAddress.setVisibility(View.GONE);
        }else{
            if (ResourceUtil.getResInteger(R.integer.TrendAddressType)==0){
                holder.binding.tvAddress.setText(videos.get(position).city+" · "+videos.get(position).address+" · ");
            }else {
                if(videos.get(position).role==1){
                    holder.binding.tvAddress.setText("距离你"+videos.get(position).distance+"km · ");
                }else{
                    holder.binding.tvAddress.setText(videos.get(position).city+" · "+videos.get(position).address+" · ");
                }
            }
        }
        // The flag is a resource value, so every row gets the same answer.
        if (ResourceUtil.getResBoolean(R.bool.trendHideCommentButton)) {
            holder.binding.layoutComment.setVisibility(View.GONE);
        }

        holder.binding.tvTime.setText(videos.get(position).addtimeStr);
        // A topic is wrapped in # marks and put before the title, so topic cats with title hi
        // gives #cats#hi. With no topic, only the title is shown, and a null title becomes empty.
        if(!TextUtils.isEmpty(videos.get(position).topicName)) {
            if(TextUtils.isEmpty(videos.get(position).title)){
                holder.binding.tvVideoTitle.setText("#" + videos.get(position).topicName + "#");
            }else{
                holder.binding.tvVideoTitle.setText("#" + videos.get(position).topicName + "#" + videos.get(position).title);
            }
        }else{
            holder.binding.tvVideoTitle.setText(TextUtils.isEmpty(videos.get(position).title) ? "" : videos.get(position).title);
        }
        // The title view is hidden when the built text is blank after trimming, so a
        // whitespace-only title takes no space.
        if(TextUtils.isEmpty(holder.binding.tvVideoTitle.getText().toString().trim())){
            holder.binding.tvVideoTitle.setVisibility(View.GONE);
        }else {
            holder.binding.tvVideoTitle.setVisibility(View.VISIBLE);
        }

        // Type 1 is a video post: the video view and cover are shown, and the picture pager and
        // counter are hidden. Any other type is treated as pictures and gets the reverse.
        if (videos.get(position).type == 1) {//视频
            holder.binding.txVideoView.setVisibility(View.VISIBLE);
            holder.binding.ivVideoCover.setVisibility(View.VISIBLE);
            holder.binding.ivVideoPlay.setVisibility(View.GONE);
            holder.binding.viewpager.setVisibility(View.GONE);
            holder.binding.tvPicNum.setVisibility(View.GONE);

            // The cover is loaded into a custom target so its shape can be checked before it is
            // shown: a bitmap narrower than it is tall is cropped to fill, and any other shape is
            // fitted whole.
            GlideImageLoader.displayUrlWithOptions(videos.get(position).thumb,holder.binding.ivVideoCover,0,0,false,null,null,new SimpleTarget<BitmapDrawable>() {
                @Override
                public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                    if(resource!=null) {
                        if (resource.getIntrinsicWidth() < resource.getIntrinsicHeight()) {//竖屏
                            holder.binding.ivVideoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            holder.binding.ivVideoCover.setImageBitmap(resource.getBitmap());
                        } else {//横屏
                            holder.binding.ivVideoCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            holder.binding.ivVideoCover.setImageBitmap(resource.getBitmap());
                        }
                    }
                }
            });

        } else {//图片
            holder.binding.txVideoView.setVisibility(View.GONE);
            holder.binding.ivVideoCover.setVisibility(View.GONE);
            holder.binding.ivVideoPlay.setVisibility(View.GONE);
            holder.binding.viewpager.setVisibility(View.VISIBLE);
            holder.binding.tvPicNum.setVisibility(View.VISIBLE);

        }
        bindActions(holder, position);
    }

    /**
     * 绑定布局的点击事件
     */

    private void bindActions(PlayViewHolder holder, int position) {
        // Opens the author's home page through ARouter and passes the post's uid as userId.
        holder.binding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId", videos.get(position).uid)
                        .navigation();
            }
        });
        /**
         * 点击关注
         */
        holder.binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The request asks for the opposite of the current follow flag, 0 becoming 1 and 1
                // becoming 0.
                final ApiUserVideo item = videos.get(position);
                int attValue=item.isAtt==0?1:0;
                HttpApiUserController.setAtten(attValue, item.uid, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                        if (code == 1) {
                            // The button is changed only if this holder still shows the item,
                            // because the row may have been rebound to another post while the
                            // request was running.
                            item.isAtt = attValue;
                            if (holder.binding.getViewModel() == item) {
                                if(item.isAtt==0){
                                    holder.binding.tvFollow.setVisibility(View.VISIBLE);
                                }else{
                                    holder.binding.tvFollow.setVisibility(View.INVISIBLE);
                                }
                            }
                            // Every post by the same author gets the new flag, so those rows show
                            // the right state the next time they are bound; they are not refreshed
                            // here.
                            for (ApiUserVideo video:videos) {
                                if(video.uid==item.uid){
                                    video.isAtt=attValue;
                                }
                            }
                        }
                    }
                });
            }
        });

        /**
         * 点赞
         */
        holder.binding.layoutLike.setOnClickListener(new TrendPlayLikeListener(this,position,holder));

        holder.binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Comment and share taps only hand the item to the listener set through
                // setOnItemTrendPlayListener, and share also passes its position.
                if (listener != null) {
                    listener.onComment(videos.get(position));
                }
            }
        });

        holder.binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onShare(videos.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public ApiUserVideo getItem(int pos) {
        return videos.get(pos);
    }

    public class PlayViewHolder extends RecyclerView.ViewHolder {
        public ItemTrendPlayBinding binding;

        public PlayViewHolder(ItemTrendPlayBinding itemTrendPlayBinding) {
            super(itemTrendPlayBinding.getRoot());
            binding = itemTrendPlayBinding;
        }
    }

    /**
     * The hosting screen implements this to handle comment and share actions for a row.
     */
    public interface OnItemTrendPlayListener {
        void onComment(ApiUserVideo v);

        void onShare(ApiUserVideo v,int position);
    }

    public void setOnItemTrendPlayListener(OnItemTrendPlayListener l) {
        listener = l;
    }

}
