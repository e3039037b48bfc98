/*
 * Lists payment ways built from CfgPayWayDTO entries. Each row picks its icon from payChannel and
 * leaves its other fields to the layout through setBean. A tap records the row in selectedPosition
 * and forwards the row and its entry to the inherited item listener. The adapter itself does not
 * redraw rows on selection, so any visible mark of the choice rests with the listener or the
 * layout. Callers read the choice back with getSelectedPosition.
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
import com.evvovia.buscommon.modelvo.CfgPayWayDTO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemPayMethodBinding;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 支付方式列表
 */
public class PayMethodAdapter extends BaseRecyclerAdapter<CfgPayWayDTO> {
    /**
     * Index of the tapped row. -1 means no way has been chosen yet.
     */
    private int selectedPosition = -1;
    private double price;
    private double coin;

    public PayMethodAdapter(Context context) {
        super(context);
    }

    /**
     * The way tapped last, -1 until one is tapped.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPayMethodBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pay_method, parent, false);
        return new PayMethodViewHolder(mBinding);
    }

    class PayMethodViewHolder extends RecyclerView.ViewHolder {
        ItemPayMethodBinding binding;

        public PayMethodViewHolder(ItemPayMethodBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PayMethodViewHolder viewHolder = (PayMethodViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        // The layout's binding expressions fill the row's text from the entry.
        viewHolder.binding.setBean(mList.get(position));
        // Channel 1 maps to icon_cash_ali, 2 to icon_cash_wx and 6 to icon_cash_bank. Any other
        // value, for example 3, falls back to icon_cash_ali.
        if (mList.get(position).payChannel == 1) {
            viewHolder.binding.icon.setImageResource(R.mipmap.icon_cash_ali);
        } else if (mList.get(position).payChannel == 2) {
            viewHolder.binding.icon.setImageResource(R.mipmap.icon_cash_wx);
        } else if (mList.get(position).payChannel == 6) {
            viewHolder.binding.icon.setImageResource(R.mipmap.icon_cash_bank);
        } else {
            viewHolder.binding.icon.setImageResource(R.mipmap.icon_cash_ali);
        }
        viewHolder.binding.layoutItemPayMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps are dropped. The tapped way is kept as the selection; handling
                // it is left to the item listener.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Stores the position captured when the row was bound.
                selectedPosition = position;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }
}
