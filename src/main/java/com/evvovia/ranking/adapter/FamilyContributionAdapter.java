/*
 * Binds family-member ranking rows to item_family_contribution and opens a member's home page when
 * a row is tapped. The value shown as votes depends on the rankType fixed at construction:
 * contribution for type 1, income otherwise.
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
import com.evvovia.buschatroom.modelvo.AppFamilyUserRankVO;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.ranking.R;
import com.evvovia.ranking.databinding.ItemFamilyContributionBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class FamilyContributionAdapter extends BaseRecyclerAdapter<AppFamilyUserRankVO> {

    /**
     * Chooses the score column for every row; 1 selects familyTotalContribution and any other
     * value selects familyTotalIncome.
     */
    private int rankType;

    public FamilyContributionAdapter(Context context, int rankType) {
        super(context);
        this.rankType = rankType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FamilyContributionViewHolder vh = (FamilyContributionViewHolder) holder;

        vh.binding.executePendingBindings();
        vh.binding.setViewModel(mList.get(position));
        IconLoader.showVcUnitIcon(vh.binding.ivCoin);
        // The (long) cast drops any fraction before the number becomes text, so a score of 1234.9
        // would show as "1234".
        if (rankType == 1) {
            vh.binding.tvVotes.setText((long) mList.get(position).familyTotalContribution + "");
        } else {
            vh.binding.tvVotes.setText((long) mList.get(position).familyTotalIncome + "");
        }
        //年龄和性别的框
        SexBadgeView.getInstance().drawSexBadge(mContext, vh.binding.layoutSex, mList.get(position).sex, mList.get(position).age);

        // An empty wealth image URL hides the view. Visibility is set on both branches because a
        // recycled holder may still be hidden or shown from its previous row.
        if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
            vh.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
            GlideImageLoader.displayUrl(mList.get(position).wealthGradeImg, vh.binding.ivWealthGradeImg);
        } else {
            vh.binding.ivWealthGradeImg.setVisibility(View.GONE);
        }

        // Resource 0 clears the noble image, so a recycled row does not keep the badge of the row
        // it showed before.
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            GlideImageLoader.displayUrl(mList.get(position).nobleGradeImg, vh.binding.ivNobleGrade);
        } else {
            vh.binding.ivNobleGrade.setImageResource(0);
        }

        // A new listener is set on each bind, so each tap uses the position captured at bind time.
        // The fast-click check drops repeat taps before any navigation starts.
        vh.binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId", mList.get(position).userId).navigation();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemFamilyContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_family_contribution, parent, false);
        return new FamilyContributionViewHolder(binding);
    }

    public class FamilyContributionViewHolder extends RecyclerView.ViewHolder {

        ItemFamilyContributionBinding binding;

        public FamilyContributionViewHolder(ItemFamilyContributionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
