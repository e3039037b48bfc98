/*
 * Binds contribution ranking rows (RanksDto) to item_rank_contribution. Resource booleans decide
 * per build whether the coin and votes are hidden, whether a local icon replaces the shared coin
 * icon, whether wealth grades appear, whether names are masked and whether taps open a home page.
 */
package com.evvovia.ranking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.ranking.R;
import com.evvovia.ranking.databinding.ItemRankContributionBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;

public class RankContributionAdapter extends BaseRecyclerAdapter<RanksDto> {

    public RankContributionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankContributionViewHolder vh = (RankContributionViewHolder) holder;
        vh.binding.executePendingBindings();
        vh.binding.setViewModel(mList.get(position));

        // The coin and votes are hidden and never set visible again in this method. This holds
        // only because the resource flag reads the same for every row.
        if (ResourceUtil.getResBoolean(R.bool.RankContributionHideCoin)) {
            vh.binding.ivCoin.setVisibility(View.GONE);
            vh.binding.votes.setVisibility(View.GONE);
        }

        // The local mipmap icon replaces the coin icon loaded through IconLoader.
        if (ResourceUtil.getResBoolean(R.bool.RankContributionUseLocalIcon)) {
            vh.binding.ivCoin.setImageResource(R.mipmap.icon_local_rank_contribution);
        } else {
            IconLoader.showVcUnitIcon(vh.binding.ivCoin);
        }
        //年龄和性别的框
        SexBadgeView.getInstance().drawSexBadge(mContext, vh.binding.layoutSex, mList.get(position).sex, mList.get(position).age);

        // The global appHideWealthGrade flag takes priority over the row's own wealthGradeImg.
        // When the flag is set, even a non-empty URL stays hidden.
        if (ResourceUtil.getResBoolean(R.bool.appHideWealthGrade)) {
            vh.binding.ivWealthGradeImg.setVisibility(View.GONE);
        } else {
            // Visibility is set on both branches so a recycled row does not keep the state of its
            // previous item.
            if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
                vh.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
                GlideImageLoader.displayUrl(mList.get(position).wealthGradeImg, vh.binding.ivWealthGradeImg);
            } else {
                vh.binding.ivWealthGradeImg.setVisibility(View.GONE);
            }
        }

        // Resource 0 clears the noble image for rows without one, so the previous row's badge does
        // not stay on a recycled view.
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            GlideImageLoader.displayUrl(mList.get(position).nobleGradeImg, vh.binding.ivNobleGrade);
        } else {
            vh.binding.ivNobleGrade.setImageResource(0);
        }

        // When the flag is set, the name passes through StringUtil.maskAllButFirst before display.
        // Otherwise the username is shown unchanged.
        if (ResourceUtil.getResBoolean(R.bool.RankContributionEllipsisName)) {
            vh.binding.name.setText(StringUtil.maskAllButFirst(mList.get(position).username));
        } else {
            vh.binding.name.setText(mList.get(position).username);
        }

        vh.binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // RankContributionForbidClick is checked when the tap happens, after the
                // fast-click check. With the flag set, taps are taken in and nothing happens.
                if (!ResourceUtil.getResBoolean(R.bool.RankContributionForbidClick)) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", mList.get(position).userId).navigation();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the inflated row.
        ItemRankContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rank_contribution, parent, false);
        return new RankContributionViewHolder(binding);
    }

    public class RankContributionViewHolder extends RecyclerView.ViewHolder {

        ItemRankContributionBinding binding;

        public RankContributionViewHolder(ItemRankContributionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
