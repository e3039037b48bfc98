/*
 * Binds fans-group contribution rows (RanksDto) to item_fans_group_contribution, with sex and age
 * badge, wealth and noble grade images and a coin icon. A tap opens the user's home page by
 * userId.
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
import com.evvovia.ranking.databinding.ItemFansGroupContributionBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class FansGroupContributionAdapter extends BaseRecyclerAdapter<RanksDto> {

    public FansGroupContributionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FansGroupContributionViewHolder vh = (FansGroupContributionViewHolder) holder;
        // The row model is passed to the binding, which fills the layout's bound fields. The views
        // below are set in code on every bind, so recycled rows never show stale images.
        vh.binding.executePendingBindings();
        vh.binding.setBean(mList.get(position));
        IconLoader.showVcUnitIcon(vh.binding.ivCoin);
        //年龄和性别的框
        SexBadgeView.getInstance().drawSexBadge(mContext, vh.binding.layoutSex, mList.get(position).sex, mList.get(position).age);
        //财富标签
        if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
            // The wealth image is shown only when its URL is non-empty. Otherwise it is set to
            // GONE so the layout closes the gap.
            vh.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
            GlideImageLoader.displayUrl(mList.get(position).wealthGradeImg, vh.binding.ivWealthGradeImg);
        } else {
            vh.binding.ivWealthGradeImg.setVisibility(View.GONE);
        }

        // An empty noble URL clears the image with resource 0. The view stays in place, so the
        // space it takes remains.
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            GlideImageLoader.displayUrl(mList.get(position).nobleGradeImg, vh.binding.ivNobleGrade);
        } else {
            vh.binding.ivNobleGrade.setImageResource(0);
        }

        // The listener captures the position from this bind. FastClickUtil drops taps that come
        // too soon after the last one, so a double tap does not open the home page twice.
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
        // Inflated without attaching to parent; RecyclerView adds the view when it lays out the
        // row.
        ItemFansGroupContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fans_group_contribution, parent, false);
        return new FansGroupContributionViewHolder(binding);
    }

    public class FansGroupContributionViewHolder extends RecyclerView.ViewHolder {

        ItemFansGroupContributionBinding binding;

        public FansGroupContributionViewHolder(@NonNull ItemFansGroupContributionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
