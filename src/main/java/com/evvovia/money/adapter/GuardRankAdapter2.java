/*
 * Binds each GuardRankVO in the adapter's list to an inflated item_woman_guard row. Each row shows
 * the avatar, the name, a guard-value label with the item's delta, and either a per-minute video
 * price or a free label. Each bind also sets four click targets, and every one first drops rapid
 * repeat clicks through FastClickUtil: the info area opens the guard contribution route, the
 * avatar opens the home page, the message icon opens chat once login is confirmed, and the video
 * icon starts a call through LiveCallHelper. onCreateViewHolder always returns a GuardViewHolder,
 * and onBindViewHolder casts back to that type, so the two must stay paired.
 */
package com.evvovia.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.http.HttpManager;
import com.evvovia.buscommon.model.GuardRankVO;
import com.evvovia.commonview.helper.ChatNavigator;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemWomanGuardBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;

public class GuardRankAdapter2 extends BaseRecyclerAdapter<GuardRankVO> {
    public GuardRankAdapter2(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // This cast holds only because onCreateViewHolder builds GuardViewHolder for every view
        // type; adding another holder type here would throw ClassCastException.
        GuardRankAdapter2.GuardViewHolder viewHolder = (GuardRankAdapter2.GuardViewHolder) holder;
        viewHolder.binding.executePendingBindings();

        String avatar = mList.get(position).avatar;
        GlideImageLoader.displayUrlWithSize(avatar, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        viewHolder.binding.tvName.setText(mList.get(position).username);

        viewHolder.binding.tvCharmInfo.setText("守护值：");
        // The delta is concatenated into a String so the CharSequence overload of setText is used;
        // passing a bare int would select the resource-id overload instead.
        viewHolder.binding.tvCharmInfo2.setText(""+mList.get(position).delta);


        // A positive videoCoin shows the formatted number plus "/分钟", so 30 becomes
        // formatNumber(30) followed by "/分钟". Zero or a negative value shows "免费". The price
        // layout is made visible in both branches, so a recycled row never keeps it hidden.
        if (mList.get(position).videoCoin > 0) {
            viewHolder.binding.layoutVideoPrice.setVisibility(View.VISIBLE);
            viewHolder.binding.tvVideoPrice.setText(StringUtil.formatNumber(mList.get(position).videoCoin) + "/分钟");
        } else {
            viewHolder.binding.layoutVideoPrice.setVisibility(View.VISIBLE);
            viewHolder.binding.tvVideoPrice.setText("免费");
        }

        // Listeners are replaced on every bind so a recycled row does not keep the previous item's
        // handler. The captured position is the one from bind time, and mList is read at that
        // index when the click happens.
        viewHolder.binding.layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick reports a repeat, the click is ignored so the same screen is
                // not pushed twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // The contribution screen receives the user's id, and the username as its title.
                ARouter.getInstance()
                        .build("/YLRanking/GuardContributionActivity")
                        .withLong("userId", mList.get(position).userId)
                        .withString("title", mList.get(position).username)
                        .navigation();
            }
        });

        viewHolder.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                ARouter.getInstance()
                        .build("/YLHomePage/HomePageActivity")
                        .withLong("userId", mList.get(position).userId)
                        .navigation();
            }
        });

        viewHolder.binding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // Chat opens only when requireLogin returns true; otherwise the click does nothing
                // further here.
                if (HttpManager.requireLogin()) {
                    ChatNavigator.openChatRoom(mList.get(position).userId, mList.get(position).username, true, 0);
                }
            }
        });

        viewHolder.binding.ivChatVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // The adapter's context, the user's id and role, and the constant 1 are passed on
                // to start the call.
                LiveCallHelper.getInstance().launchCallForAnchor(mContext, mList.get(position).userId, mList.get(position).role, 1);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemWomanGuardBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_woman_guard, parent, false);
        return new GuardRankAdapter2.GuardViewHolder(binding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without
     * findViewById.
     */
    public class GuardViewHolder extends RecyclerView.ViewHolder {
        ItemWomanGuardBinding binding;

        public GuardViewHolder(ItemWomanGuardBinding itemWomanGuardBinding) {
            super(itemWomanGuardBinding.getRoot());
            this.binding = itemWomanGuardBinding;
        }
    }
}
