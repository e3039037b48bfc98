/*
 * Binds a list of AppHomeChatFamilyVO items into item_rank_family rows for a RecyclerView ranking
 * list. onCreateViewHolder inflates one binding per row and wraps it in FamilyViewHolder.
 * onBindViewHolder hands the item to the binding, sets the grade icon and coin icon, and writes
 * one of four rating fields chosen by rankType. rankType is shared state set through setRankType
 * and read on every bind, so rows bound before a change keep the old figure until they are bound
 * again. Tapping a row opens the family detail route with the item's familyId.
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
import com.evvovia.buschatroom.modelvo.AppHomeChatFamilyVO;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.ranking.R;
import com.evvovia.ranking.databinding.ItemRankFamilyBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 家族排行
 */
public class FamilyRankAdapter extends BaseRecyclerAdapter<AppHomeChatFamilyVO> {

    //3=日排行 4=周排行 5=月排行 其他=总排行
    private int rankType=3;

    public FamilyRankAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the value; nothing here rebinds rows, so the list must be refreshed before the
     * new rating appears.
     */
    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a FamilyViewHolder.
        FamilyViewHolder viewHolder = (FamilyViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setViewModel(mList.get(position));
        // An empty icon URL clears the image with resource 0, so a recycled row does not keep the
        // previous family's grade icon.
        if (!TextUtils.isEmpty(mList.get(position).familyGradeIcon)){
            GlideImageLoader.displayUrl(mList.get(position).familyGradeIcon, viewHolder.binding.ivFamilyGradeIcon);
        }else {
            viewHolder.binding.ivFamilyGradeIcon.setImageResource(0);
        }
        IconLoader.showVcUnitIcon(viewHolder.binding.ivCoin);

        // 3, 4 and 5 pick the day, week and month rating, and any other value falls through to the
        // total; the long cast drops any fraction, so a rating of 12.7 shows as "12".
        if (rankType == 3){
            viewHolder.binding.tvVotes.setText((long) mList.get(position).familyDayRating+"");
        }else if (rankType == 4){
            viewHolder.binding.tvVotes.setText((long) mList.get(position).familyWeekRating+"");
        }else if (rankType == 5){
            viewHolder.binding.tvVotes.setText((long) mList.get(position).familyMonthRating+"");
        }else {
            viewHolder.binding.tvVotes.setText((long) mList.get(position).familyTotalRating+"");
        }

        //跳转家族详情
        viewHolder.binding.layoutItemRankFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil reports as too quick are dropped, so one burst of taps
                // opens the detail page only once.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // position is the value captured when the row was bound, so familyId comes from
                // the item that held that slot at bind time.
                ARouter.getInstance().build("/YLFamily/FamilyDetailsActivity")
                        .withLong("familyId",mList.get(position).familyId)
                        .navigation();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        ItemRankFamilyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rank_family, parent, false);
        return new FamilyViewHolder(binding);
    }

    public class FamilyViewHolder extends RecyclerView.ViewHolder{

        ItemRankFamilyBinding binding;

        public FamilyViewHolder(ItemRankFamilyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
