/*
 * Lists ApiCommentsMsg entries as review rows. Its type field decides the layout: type 1 shows the
 * comment text and a delete action and hides the praise icon. Any other type clears the text,
 * shows the praise icon and hides delete. Row, delete and reply taps are each debounced by
 * FastClickUtil and sent to the optional ReviewsActionListener. Opening a row also sets that
 * item's isRead to 0 and rebinds the list.
 */
package com.evvovia.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.libuser.model.ApiCommentsMsg;
import com.evvovia.message.R;
import com.evvovia.message.databinding.ItemReviewsBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.FastClickUtil;

public class ReviewsAdapter extends BaseRecyclerAdapter<ApiCommentsMsg> {

    /**
     * Callbacks the hosting screen supplies; the adapter only reports taps and does not remove or
     * reply to anything itself.
     */
    public interface ReviewsActionListener {
        void onDeleteClick(ApiCommentsMsg msgComments, int position);

        void onReplyClick(ApiCommentsMsg msgComments);
        
        void onItemOpen(ApiCommentsMsg msgComments);
    }

    /**
     * May stay null, and then every tap in a row does nothing, including the read-state change.
     */
    private ReviewsActionListener actionListener;

    public void setActionListener(ReviewsActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public ReviewsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ReviewsViewHolder mHolder = (ReviewsViewHolder) holder;
        mHolder.binding.executePendingBindings();

        GlideImageLoader.displayUrl(mList.get(position).avatar, mHolder.binding.headIv);
        mHolder.binding.nameTv.setTextColor(mList.get(position).isRead ==1 ?  Color.parseColor("")
                : ContextCompat.getColor(mContext, R.color.textColor6) );

        mHolder.binding.nameTv.setText(mList.get(position).userName);
        mHolder.binding.reviewsTv.setText(mList.get(position).type == 1 ? "" : "");
        // Type 1 hides the praise icon; every other type shows it.
        mHolder.binding.praiseIv.setVisibility(mList.get(position).type == 1 ? View.GONE : View.VISIBLE);
        mHolder.binding.contentTv.setText(mList.get(position).type == 1 ? mList.get(position).content : "");
        GlideImageLoader.displayUrl(mList.get(position).url, mHolder.binding.dynamicIv);

        // Only sourceType 1 shows the play icon over the image.
        mHolder.binding.playIv.setVisibility(mList.get(position).sourceType == 1 ? View.VISIBLE : View.GONE);
        mHolder.binding.tvTime.setText(new DateUtils(mList.get(position).addtime).format(""));

        // Delete is shown just for type-1 items, which matches the content rule above.
        mHolder.binding.tvDelete.setVisibility(mList.get(position).type == 1 ? View.VISIBLE : View.GONE);
        mHolder.binding.layoutItemReviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (actionListener != null) {
                    // onItemOpen runs first; isRead is then set to 0 and notifyDataSetChanged
                    // rebinds every row so the name colour is chosen again.
                    actionListener.onItemOpen(mList.get(position));
                    mList.get(position).isRead = 0;
                    notifyDataSetChanged();
                }
            }
        });
        // 删除
        mHolder.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (actionListener != null) {
                    // Passes the bound position so the listener can find and remove the row; the
                    // adapter's list is left unchanged.
                    actionListener.onDeleteClick(mList.get(position), position);
                }
            }
        });

        // 回复
        mHolder.binding.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (actionListener != null) {
                    // Gets only the item, with no position, unlike onDeleteClick.
                    actionListener.onReplyClick(mList.get(position));
                }
            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates item_reviews through DataBindingUtil, so the row's root must carry the tag that
        // DataBinderMapperImpl expects for item_reviews.
        ItemReviewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_reviews, viewGroup, false);
        return new ReviewsViewHolder(binding);
    }


    class ReviewsViewHolder extends RecyclerView.ViewHolder {
        ItemReviewsBinding binding;

        public ReviewsViewHolder(ItemReviewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
