/*
 * Renders short-video comments as RecyclerView rows with an avatar, a commenter name line and
 * emoji-parsed text, and also sets the whole entry as the row binding's view model. A tap on the
 * comment body goes to the inherited mOnItemClickListener with the position and entry. A tap on
 * the avatar navigates through ARouter to a profile route for the commenter's uid. Each entry is
 * read from the inherited mList at the bound position.
 */
package com.evvovia.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.view.EmojiUtil;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.databinding.ItemVideoCommentBinding;
import com.evvovia.shortvideo.modelvo.ApiShortVideoComments;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;

public class VideoCommentAdapter extends BaseRecyclerAdapter<ApiShortVideoComments> {

    public VideoCommentAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_comment, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        // Hands the entry to the layout's own binding expressions; the name, avatar and comment
        // text are still set by hand below.
        vh.binding.setViewModel(mList.get(position));

        String avatar = mList.get(position).avatar;
        GlideImageLoader.displayUrlWithSize(avatar, vh.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        // A commentType of 1 shows only userName. Any other value builds a reply line: userName
        // "a" and toUserName "b" give a, then the connector " 回复  " coloured #333333 by
        // TextUtil.colorText, then b. The whole string goes through TextUtil.fromHtml so the
        // markup is rendered rather than shown.
        if (mList.get(position).commentType == 1) {
            vh.binding.tvName.setText(mList.get(position).userName);
        } else {
            vh.binding.tvName.setText(TextUtil.fromHtml(mList.get(position).userName + TextUtil.colorText(" 回复  ", "#333333") + mList.get(position).toUserName));
        }

        // The stored content is passed through EmojiUtil.parseEmoji rather than shown as raw text.
        vh.binding.tvComment.setText(EmojiUtil.parseEmoji(mList.get(position).content));

        vh.binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // The body tap is left to the host, which receives the position and entry; without
                // a listener nothing happens.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });

        vh.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // Builds the ARouter route at this path, puts the commenter's uid in the long
                // extra "userId", and navigates. Taps caught by the fast-click check above never
                // get here.
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId", mList.get(position).uid)
                        .navigation();
            }
        });

    }

    /**
     * Wraps the comment row binding, whose root becomes the holder's item view.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemVideoCommentBinding binding;

        public Vh(@NonNull ItemVideoCommentBinding itemVideoCommentBinding) {
            super(itemVideoCommentBinding.getRoot());
            this.binding = itemVideoCommentBinding;
        }
    }
}
