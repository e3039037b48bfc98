/*
 * Lists users with an avatar, a name and a chat button. addData replaces the list and reports the
 * removal and insertion as ranges so RecyclerView can animate them. All binding happens in the
 * payload overload of onBindViewHolder, which does a full bind only when no payload is present.
 * The chat button starts a call, while an avatar tap either starts a call or opens the user's home
 * page, depending on an integer resource.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.main.R;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RobChatAdapter extends RecyclerView.Adapter<RobChatAdapter.RobChatViewHolder> {


    List<ApiUsersLine> items = new ArrayList<>();
    private Context context;

    public RobChatAdapter(@NonNull Context context) {

        this.context = context;
    }

    
    /**
     * Reports the old rows as removed before inserting the new ones. With 5 old items and 3 new,
     * it sends removed(0, 5) and then inserted(0, 3). A list that was already empty gets
     * notifyDataSetChanged instead, and a null argument leaves the adapter empty.
     */
    public void addData(List<ApiUsersLine> appAds) {
        int posi = items.size();
        items.clear();
        if (posi == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeRemoved(0, posi);
        }

        if (appAds != null) {
            items.addAll(appAds);
            notifyItemRangeInserted(0, items.size());
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RobChatViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // Only the first payload is examined; any non-null payload skips the bind entirely and
        // leaves the row's views as they were.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        final ApiUsersLine user = items.get(position);
        if (payload == null) {
            // 头像
            if (!TextUtils.isEmpty(user.thumb)) {
                // thumb holds comma-separated URLs and only the first is shown. A value made only
                // of commas splits to an empty list and falls back to the launcher icon.
                List<String> thumbs = Arrays.asList(user.thumb.split(","));
                if (thumbs.size() > 0) {
                    String imageUrl = thumbs.get(0) + "?imageView2/5/w/360/h/360/q/90";
                    // The launcher icon is passed for both fallback images, matching the icon used
                    // when no thumb is set.
                    GlideImageLoader.displayUrlWithSize(imageUrl, holder.avatarView,
                            R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    holder.avatarView.setImageResource(R.mipmap.ic_launcher);
                }
            } else {
                holder.avatarView.setImageResource(R.mipmap.ic_launcher);
            }
            // 名字
            holder.nameText.setText(items.get(position).userName);
            // Listeners are created on each full bind so they capture this row's user;
            // FastClickUtil drops rapid repeat taps.
            holder.chatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    LiveCallHelper.getInstance().launchCallForAnchor(context, user.uid, user.role, 1);
                }
            });

            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // When the One2OneRobManClick resource equals 1, the avatar acts like the chat
                    // button; any other value opens the home page with the user's uid.
                    if (ResourceUtil.getResInteger(R.integer.One2OneRobManClick)==1) {
                        LiveCallHelper.getInstance().launchCallForAnchor(context, user.uid, user.role, 1);
                    } else {
                        ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                                .withLong("userId", user.uid).navigation();
                    }
                }
            });

        }


    }

    /**
     * RecyclerView calls the three-argument overload above, so this one is left empty and all
     * binding lives there.
     */
    @Override
    public void onBindViewHolder(@NonNull final RobChatViewHolder holder, final int position) {


    }


    @NonNull
    @Override
    public RobChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_love_manrob_chat, parent, false);
        return new RobChatViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three views once per holder so binding does not repeat findViewById.
     */
    static class RobChatViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView avatarView;
        ImageView chatButton;
        TextView nameText;

        public RobChatViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatarIv);
            chatButton = itemView.findViewById(R.id.robCahtTv);
            nameText = itemView.findViewById(R.id.tv_name);
        }

    }

}
