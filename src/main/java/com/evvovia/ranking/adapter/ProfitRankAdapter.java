/*
 * Binds RanksDto users into item_rank_profit rows for a RecyclerView earnings ranking.
 * onCreateViewHolder inflates the row binding and wraps it in ProfitViewHolder. onBindViewHolder
 * hands the item to the binding, then adjusts the row by boolean resources read through
 * ResourceUtil: whether to hide the coin and amount, whether to use a bundled coin icon, whether
 * to hide the grade image and whether to mask the name. It also draws the sex and age badge, loads
 * the noble grade image and routes a tap to the user's home page by userId.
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
import com.evvovia.ranking.databinding.ItemRankProfitBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;

/**
 * 收益排行
 */
public class ProfitRankAdapter extends BaseRecyclerAdapter<RanksDto> {

    public ProfitRankAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns a ProfitViewHolder.
        ProfitViewHolder viewHolder = (ProfitViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setViewModel(mList.get(position));
        // When this resource flag is true, the coin icon and the amount are hidden on every row.
        if (ResourceUtil.getResBoolean(R.bool.RankProfitHideCoin)){
            viewHolder.binding.ivCoin.setVisibility(View.GONE);//隐藏当前金币图标
            viewHolder.binding.votes.setVisibility(View.GONE);//隐藏金币数量
        }
        // This choice is made apart from the hide flag, so the icon is still set even when it is
        // hidden.
        if (ResourceUtil.getResBoolean(R.bool.RankProfitUseLocalIcon)){
            viewHolder.binding.ivCoin.setImageResource(R.mipmap.icon_local_rank_profit);//排行榜收益使用本地金币图标
        } else {
            IconLoader.showVcUnitIcon(viewHolder.binding.ivCoin);//显示当前金币图标
        }
        SexBadgeView.getInstance().drawSexBadge(mContext,viewHolder.binding.layoutSex,mList.get(position).sex,mList.get(position).age);
        // If grade images are not hidden, the anchor grade image shows only when its URL is
        // non-empty; visibility is set on both branches because a recycled row may carry the
        // opposite state.
        if (ResourceUtil.getResBoolean(R.bool.appHideWealthGrade)){//是否隐藏等级图标
            viewHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty(mList.get(position).anchorGradeImg)){
                viewHolder.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
                GlideImageLoader.displayUrl(mList.get(position).anchorGradeImg, viewHolder.binding.ivWealthGradeImg);
            }else {
                viewHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
            }
        }

        // An empty URL clears the image with resource 0, so a recycled row does not show another
        // user's noble grade.
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)){
            GlideImageLoader.displayUrl(mList.get(position).nobleGradeImg, viewHolder.binding.ivNobleGrade);
        }else {
            viewHolder.binding.ivNobleGrade.setImageResource(0);
        }

        // With the flag on, the name passes through StringUtil.maskAllButFirst before it is shown;
        // otherwise the raw username is shown.
        if (ResourceUtil.getResBoolean(R.bool.RankProfitEllipsisName)){
            viewHolder.binding.name.setText(StringUtil.maskAllButFirst(mList.get(position).username));//按配置省略显示用户昵称
        } else {
            viewHolder.binding.name.setText(mList.get(position).username);
        }

        viewHolder.binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps FastClickUtil judges too quick are ignored; userId comes from the item at
                // the position captured when the row was bound.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //跳转主页
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId",mList.get(position).userId)
                        .navigation();
            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemRankProfitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rank_profit, parent, false);
        return new ProfitViewHolder(binding);
    }

    public class ProfitViewHolder extends RecyclerView.ViewHolder{

        ItemRankProfitBinding binding;

        public ProfitViewHolder(@NonNull ItemRankProfitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
