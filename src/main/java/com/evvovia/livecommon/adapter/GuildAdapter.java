/*
 * Lists AdminUser entries with a logo, name and formatted coin total, highlighting one selected
 * row. The role is read once in the constructor from the cached "UserInfo"; only role 1 combined
 * with the liveGuildShowAdd boolean resource shows the coin, icon and join button. setList selects
 * the first row, and tapping a different row moves the highlight, rebinds all rows and reports the
 * item to mOnItemClickListener. The join button is debounced with FastClickUtil and reaches
 * addListener only when userState is neither 1 nor 2.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.libuser.model.AdminUser;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemLiveGuildBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;

import java.util.List;

public class GuildAdapter extends BaseRecyclerAdapter<AdminUser> {

    public GuildAdapter(Context context) {
        super(context);
        // The role is captured once, so later changes to the cached user are not seen; with no
        // cached user it stays 0, which hides the coin and join button.
        ApiUserInfo user = CacheManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        if (user != null) {
            this.role = user.role;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveGuildBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_guild, parent, false);
        return new GuildViewHolder(binding);
    }

    /**
     * -1 means no row is highlighted; setList sets it to 0 for a non-empty list.
     */
    private int selectedPosition = -1;

    private int role;

    private OnGuildAddListener addListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        GuildViewHolder guildViewHolder = (GuildViewHolder) holder;
        guildViewHolder.binding.executePendingBindings();

        // An empty logo shows the launcher icon directly instead of asking Glide to load it.
        if (!TextUtils.isEmpty(mList.get(position).logo)) {
            GlideImageLoader.displayUrlWithSize(mList.get(position).logo, guildViewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            guildViewHolder.binding.ivAvatar.setImageResource(R.mipmap.ic_launcher);
        }
        guildViewHolder.binding.tvName.setText(mList.get(position).name);

        guildViewHolder.binding.tvCoin.setText(StringUtil.formatNumber(mList.get(position).coinTotal));

        // Each bind sets a background, either highlight or transparent, because recycled rows may
        // carry the other one.
        if (selectedPosition == position) {
            guildViewHolder.binding.layoutItemGuild.setBackgroundResource(R.drawable.bg_live_family_select);
        } else {
            guildViewHolder.binding.layoutItemGuild.setBackgroundColor(Color.parseColor("#00000000"));
        }
        if (role == 1 && ResourceUtil.getResBoolean(R.bool.liveGuildShowAdd)) {
            guildViewHolder.binding.ivMoneyIcon.setVisibility(View.VISIBLE);
            IconLoader.showVcUnitIcon(guildViewHolder.binding.ivMoneyIcon);
            guildViewHolder.binding.tvCoin.setVisibility(View.VISIBLE);
            guildViewHolder.binding.tvButton.setVisibility(View.VISIBLE);
            // userState 2 and 1 each get their own label, colour and background; any other value
            // gets the apply style, the only one whose tap is forwarded.
            if (mList.get(position).userState == 2) {
                guildViewHolder.binding.tvButton.setText("已加入");
                guildViewHolder.binding.tvButton.setTextColor(Color.parseColor("#FF5EC6"));
                guildViewHolder.binding.tvButton.setBackgroundResource(R.drawable.bg_live_room_guild_add_ed);
            } else if (mList.get(position).userState == 1) {
                guildViewHolder.binding.tvButton.setText("申请中");
                guildViewHolder.binding.tvButton.setTextColor(Color.parseColor("#FFFFFF"));
                guildViewHolder.binding.tvButton.setBackgroundResource(R.drawable.bg_live_room_guild_add_ing);
            } else {
                guildViewHolder.binding.tvButton.setText("申请加入");
                guildViewHolder.binding.tvButton.setTextColor(Color.parseColor("#FF5EC6"));
                guildViewHolder.binding.tvButton.setBackgroundResource(R.drawable.bg_live_room_guild_add);
            }
        } else {
            guildViewHolder.binding.ivMoneyIcon.setVisibility(View.GONE);
            guildViewHolder.binding.tvCoin.setVisibility(View.GONE);
            guildViewHolder.binding.tvButton.setVisibility(View.GONE);
        }

        guildViewHolder.binding.layoutItemGuild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected row does nothing, so the item listener fires only
                // when the selection changes. notifyDataSetChanged redraws both the old and the
                // new highlight.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, mList.get(position));
                    }
                }
            }
        });

        guildViewHolder.binding.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are dropped first. onClick carries no position, so the
                // listener is not told which guild was tapped.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mList.get(position).userState == 2 || mList.get(position).userState == 1) {
                    return;
                }
                if (addListener != null) {
                    addListener.onClick();
                }
            }
        });
    }

    @Override
    public void setList(List<AdminUser> list) {
        super.setList(list);
        if (list.size() > 0) {
            selectedPosition = 0;
        }
    }

    public class GuildViewHolder extends RecyclerView.ViewHolder {
        ItemLiveGuildBinding binding;

        public GuildViewHolder(ItemLiveGuildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnGuildAddListener {
        void onClick();
    }

    public void setOnLiveRoomGuildAddListener(OnGuildAddListener listener) {
        this.addListener = listener;
    }
}
