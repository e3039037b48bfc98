/*
 * Binds each guard-rank entry from the inherited mList into an item_man_guard row: avatar, name, a
 * guard-value label with its number, and a per-minute video price or a free label.
 * onCreateViewHolder inflates the row through data binding, and onBindViewHolder fills it field by
 * field and attaches four tap targets. The info area opens the guard contribution screen, the
 * avatar opens the home page, the message icon opens a chat after a login check, and the video
 * icon starts a call. Each handler first drops repeated taps through FastClickUtil.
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
import com.evvovia.money.databinding.ItemManGuardBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;

/**
 * 守护排行
 */
public class GuardRankAdapter extends BaseRecyclerAdapter<GuardRankVO> {
    public GuardRankAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches the row's views directly instead of
     * looking them up.
     */
    public class GuardRankViewHolder extends RecyclerView.ViewHolder {
        ItemManGuardBinding binding;

        public GuardRankViewHolder(ItemManGuardBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns GuardRankViewHolder.
        GuardRankViewHolder viewHolder = (GuardRankViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        // The avatar URL loads with the launcher icon passed for both fallback image arguments.
        String avatar = mList.get(position).avatar;
        GlideImageLoader.displayUrlWithSize(avatar, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        viewHolder.binding.tvName.setText(mList.get(position).username);
        viewHolder.binding.tvCharmInfo.setText("守护值：");
        // Concatenating an empty string turns delta into its text form before it is shown.
        viewHolder.binding.tvCharmInfo2.setText(mList.get(position).delta + "");
        // A videoCoin above zero shows the formatted amount followed by "/分钟", for example 30
        // becomes the formatted 30 plus that suffix. Zero or below shows "免费". Both branches set
        // the layout's visibility, so a recycled row never keeps an earlier state.
        if (mList.get(position).videoCoin > 0) {
            viewHolder.binding.layoutVideoPrice.setVisibility(View.VISIBLE);
            viewHolder.binding.tvVideoPrice.setText(StringUtil.formatNumber(mList.get(position).videoCoin) + "/分钟");
        } else {
            viewHolder.binding.layoutVideoPrice.setVisibility(View.VISIBLE);
            viewHolder.binding.tvVideoPrice.setText("免费");
        }
        // The listeners capture the bind-time position and read mList when tapped, so they act on
        // whatever entry sits at that index at that moment.
        viewHolder.binding.layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //跳转到守护贡献榜
                ARouter.getInstance().build("/YLRanking/GuardContributionActivity").withLong("userId", mList.get(position).userId)
                        .withString("title", mList.get(position).username).navigation();
            }
        });
        viewHolder.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", mList.get(position).userId).navigation();
            }
        });
        viewHolder.binding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The chat opens only when HttpManager.requireLogin() returns true. Otherwise the
                // tap does nothing more here.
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
                // Starts a call to the row's user with its role, using mContext from the base
                // adapter.
                LiveCallHelper.getInstance().launchCallForAnchor(mContext, mList.get(position).userId, mList.get(position).role, 1);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach leaves adding the view to RecyclerView, which requires that.
        ItemManGuardBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_man_guard, parent, false);
        return new GuardRankViewHolder(mBinding);
    }
}
