/*
 * Lists the treasure chest's draw options, each showing how many draws it gives and what it costs
 * in coins. Rows read from the inherited mList. A tap on a row's count label passes a fast-click
 * check and then reports the option's index and GamePrice to the inherited mOnItemClickListener.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.game.entity.GamePrice;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemTreasureChestPriceBinding;
import com.evvovia.util.utils.FastClickUtil;

public class TreasureChestPriceAdapter extends BaseRecyclerAdapter<GamePrice> {


    public TreasureChestPriceAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TreasureChestPriceViewHolder holder = (TreasureChestPriceViewHolder) viewHolder;
        holder.binding.executePendingBindings();
        IconLoader.showVcUnitIcon(holder.binding.ivCoin);
        // The count label wraps gameNum in fixed text, so gameNum 10 gives "抽10次". useCoin is
        // shown as a plain number with no formatting.
        holder.binding.tvCount.setText("抽" + mList.get(i).gameNum + "次");
        holder.binding.tvCoin.setText(String.valueOf(mList.get(i).useCoin));
        // Only the count label is clickable, not the whole row. Taps that FastClickUtil flags as
        // too fast are ignored, and the index i is the one captured at bind time.
        holder.binding.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(i, mList.get(i));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemTreasureChestPriceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_treasure_chest_price, viewGroup, false);
        return new TreasureChestPriceViewHolder(binding);
    }

    public class TreasureChestPriceViewHolder extends RecyclerView.ViewHolder {

        ItemTreasureChestPriceBinding binding;

        public TreasureChestPriceViewHolder(ItemTreasureChestPriceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
