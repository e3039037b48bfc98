/*
 * Lists SVIP payment ways, each with a select mark, a channel icon, a name and an amount. Channels
 * 1, 2 and 6 show their own icon and name with the price from setPrice after "¥". Any other
 * channel shows the virtual currency from CacheManager: its unit icon, its unit name plus "支付",
 * and the balance from setBalance. setList selects the first way whenever the list is non-empty.
 * Taps move the selection without calling the item listener, so callers read the choice through
 * getSelectedPosition. Price and balance are read at bind time, so they must be set before the
 * rows bind or refresh.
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
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.modelvo.CfgPayWayDTO;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemOpenSvipMethodBinding;

import java.util.List;

/**
 * SVIP支付方式适配器
 */
public class SvipMethodAdapter extends BaseRecyclerAdapter<CfgPayWayDTO> {
    /**
     * Index of the chosen way. It is -1 before setList or after an empty list.
     */
    private int selectedPosition = -1;
    private double price;
    private double balance;

    public SvipMethodAdapter(Context context) {
        super(context);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public class SvipMethodViewHolder extends RecyclerView.ViewHolder {
        ItemOpenSvipMethodBinding binding;

        public SvipMethodViewHolder(ItemOpenSvipMethodBinding methodBinding) {
            super(methodBinding.getRoot());
            binding = methodBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SvipMethodViewHolder viewHolder = (SvipMethodViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        // The select mark is set in both branches so recycled rows never keep an old mark.
        if (selectedPosition == position) {
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_svip_method_select);
        } else {
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_svip_method_unselect);
        }
        if (mList.get(position).payChannel == 1) {
            viewHolder.binding.ivMethod.setImageResource(R.mipmap.icon_cash_ali);
            viewHolder.binding.tvMethod.setText(mList.get(position).name);
            // price is a double, so it prints in Java's double form, for example 30 shows as
            // "¥30.0".
            viewHolder.binding.tvCoin.setText("¥" + price);
        } else if (mList.get(position).payChannel == 2) {
            viewHolder.binding.ivMethod.setImageResource(R.mipmap.icon_cash_wx);
            viewHolder.binding.tvMethod.setText(mList.get(position).name);
            viewHolder.binding.tvCoin.setText("¥" + price);
        } else if (mList.get(position).payChannel == 6) {
            viewHolder.binding.ivMethod.setImageResource(R.mipmap.icon_cash_bank);
            viewHolder.binding.tvMethod.setText(mList.get(position).name);
            viewHolder.binding.tvCoin.setText("¥" + price);
        } else {
            IconLoader.showVcUnitIcon(viewHolder.binding.ivMethod);
            viewHolder.binding.tvMethod.setText(CacheManager.getInstance().getVcUnitName() + "支付");
            // A balance of 12 shows as "12.0" immediately followed by the unit name.
            viewHolder.binding.tvCoin.setText(balance + CacheManager.getInstance().getVcUnitName());
        }
        viewHolder.binding.layoutSvipMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the chosen way does nothing. Tapping another way moves the mark and
                // redraws every row.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOpenSvipMethodBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_open_svip_method, parent, false);
        return new SvipMethodViewHolder(mBinding);
    }

    @Override
    public void setList(List<CfgPayWayDTO> list) {
        super.setList(list);
        if (list.size() > 0) {
            selectedPosition = 0;
        } else {
            selectedPosition = -1;
        }
    }
}
