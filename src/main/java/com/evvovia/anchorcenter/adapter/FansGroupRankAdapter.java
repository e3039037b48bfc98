/*
 * Shows a fans ranking list of RanksDto entries and hands all binding to the holder's bind method.
 * Besides the data-bound bean, bind fills in the coin icon, the sex and age badge, optional wealth
 * and noble grade images, and a rank marker. The rank marker is derived from the list position, so
 * the list order is taken as the rank order.
 */
package com.evvovia.anchorcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.anchorcenter.R;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.databinding.ItemFansGroupRankBinding;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.util.glide.GlideImageLoader;

public class FansGroupRankAdapter extends BaseRecyclerAdapter<RanksDto> {

    public FansGroupRankAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FansGroupRankViewHolder viewHolder = (FansGroupRankViewHolder) holder;
        viewHolder.bind(mList.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFansGroupRankBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fans_group_rank, parent, false);
        return new FansGroupRankViewHolder(binding);
    }

    public class FansGroupRankViewHolder extends RecyclerView.ViewHolder {

        ItemFansGroupRankBinding binding;

        public FansGroupRankViewHolder(@NonNull ItemFansGroupRankBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * Uses item for the data binding and mList.get(position) for the extra views; both refer
         * to the same entry as long as the list does not change between onBindViewHolder and this
         * call.
         */
        public void bind(RanksDto item, int position){
            binding.executePendingBindings();
            binding.setBean(item);
            IconLoader.showVcUnitIcon(binding.ivCoin);

            //设置性别和年龄
            SexBadgeView.getInstance().drawSexBadge(mContext, binding.layoutSex, mList.get(position).sex, mList.get(position).age);

            //设置财富等级标志
            if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
                // The wealth grade view is hidden when the entry has no image URL, so its space
                // collapses, unlike the noble grade view below.
                binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
                GlideImageLoader.displayUrl(mList.get(position).wealthGradeImg, binding.ivWealthGradeImg);
            } else {
                binding.ivWealthGradeImg.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
                GlideImageLoader.displayUrl(mList.get(position).nobleGradeImg, binding.ivNobleGrade);
            } else {
                // Resource id 0 clears the noble grade image but leaves the view visible, so an
                // entry without a noble grade does not show a picture left over from a recycled
                // row.
                binding.ivNobleGrade.setImageResource(0);
            }

            // The first three positions show a medal image and hide the number text. From position
            // 3 onward the text shows position + 1, so position 3 reads 4 and position 9 reads 10.
            if (position == 0) {
                binding.ivOrder.setVisibility(View.VISIBLE);
                binding.order.setVisibility(View.GONE);
                binding.ivOrder.setImageResource(R.mipmap.icon_fans_rank_0);
            } else if (position == 1) {
                binding.ivOrder.setVisibility(View.VISIBLE);
                binding.order.setVisibility(View.GONE);
                binding.ivOrder.setImageResource(R.mipmap.icon_fans_rank_1);
            } else if (position == 2) {
                binding.ivOrder.setVisibility(View.VISIBLE);
                binding.order.setVisibility(View.GONE);
                binding.ivOrder.setImageResource(R.mipmap.icon_fans_rank_2);
            } else {
                binding.ivOrder.setVisibility(View.GONE);
                binding.order.setVisibility(View.VISIBLE);
                binding.order.setText((position + 1) + "");
            }

            binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
