/*
 * Shows SVIP packages as selectable cards. Each card shows the package name, its duration with its
 * unit and androidPrice. The chosen card uses bg_opensvip_money_select and the others use
 * bg_opensvip_money. setList preselects the first package when the list is non-empty. A tap on
 * another card moves the selection, redraws all rows and notifies the item listener, while a tap
 * on the chosen card is ignored. Callers read the chosen package through getSelectedPosition.
 */
package com.evvovia.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.libuser.model.AppSvipPackageVO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemOpenSvipMoneyBinding;

import java.util.List;

/**
 * SVIP套餐适配器
 */
public class SvipMoneyAdapter extends BaseRecyclerAdapter<AppSvipPackageVO> {
    /**
     * Index of the chosen package. It stays -1 until setList receives a non-empty list or a card
     * is tapped.
     */
    private int selectedPosition = -1;

    public SvipMoneyAdapter(Context context) {
        super(context);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public class SvipMoneyViewHolder extends RecyclerView.ViewHolder {
        ItemOpenSvipMoneyBinding binding;

        public SvipMoneyViewHolder(ItemOpenSvipMoneyBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SvipMoneyViewHolder viewHolder = (SvipMoneyViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        if (selectedPosition == position) {
            viewHolder.binding.layoutSvipMoney.setBackgroundResource(R.drawable.bg_opensvip_money_select);
        } else {
            viewHolder.binding.layoutSvipMoney.setBackgroundResource(R.drawable.bg_opensvip_money);
        }
        // For example, name "SVIP", time 30 and timeUnits "天" give "SVIP 30天".
        viewHolder.binding.tvSvipDay.setText(mList.get(position).name + " " + mList.get(position).time + mList.get(position).timeUnits);
        // Prefixing an empty string turns androidPrice into text for setText.
        viewHolder.binding.tvSvipMoney.setText("" + mList.get(position).androidPrice);
        viewHolder.binding.layoutSvipMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener fires only when the choice actually changes, so a repeated tap on
                // the chosen card sends no event.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, mList.get(position));
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOpenSvipMoneyBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_open_svip_money, parent, false);
        return new SvipMoneyViewHolder(mBinding);
    }

    @Override
    public void setList(List<AppSvipPackageVO> list) {
        super.setList(list);
        // Only a non-empty list moves the choice to row 0. An empty list leaves selectedPosition
        // as it was.
        if (list.size() > 0) {
            selectedPosition = 0;
        }
    }
}
