/*
 * Shows a user's draw history as a vertical list of dated rows, each holding its own horizontal
 * list of the prizes won. setPrizes copies the given DTOs into the adapter's own list. Every bind
 * wires a fresh LinearLayoutManager and a fresh PrizeItemAdapter into the row's nested
 * RecyclerView and feeds it that entry's gamePrizeRecordList. Because the nested adapter is
 * rebuilt on each bind, a recycled row does not keep showing the previous entry's prizes.
 */
package com.evvovia.livecommon.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.game.model.GameUserPrizeDTO;
import com.evvovia.livecommon.R;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PrizeRecordAdapter extends RecyclerView.Adapter<PrizeRecordAdapter.PrizeRecordViewHolder>{

    private Context context;
    private List<GameUserPrizeDTO> prizes = new ArrayList<>();
    public PrizeRecordAdapter(Context context) {
        this.context = context;
    }

    public void setPrizes(List<GameUserPrizeDTO> prizes) {
        // Clearing and then copying keeps the adapter's list separate from the caller's, so later
        // changes to the passed list do not reach the adapter without another call.
        this.prizes.clear();
        this.prizes.addAll(prizes);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PrizeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.treasurechest_myprize_itme,null,false);
        return new PrizeRecordViewHolder(view);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull PrizeRecordViewHolder holder, int position) {
        holder.dateText.setText(prizes.get(position).luckDrawDate);
        // A new horizontal layout manager is set on every bind, replacing whichever one the holder
        // got for an earlier entry.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.giftList.setLayoutManager(linearLayoutManager);
        // recycled holders already carry the spacing decoration
        if (holder.giftList.getItemDecorationCount() == 0) {
            holder.giftList.addItemDecoration(new SpaceItemDecoration(context,0,10,0));
        }
        PrizeItemAdapter prizeItemAdapter = new PrizeItemAdapter(context);
        holder.giftList.setAdapter(prizeItemAdapter);
        prizeItemAdapter.setRecords(prizes.get(position).gamePrizeRecordList);
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    public class PrizeRecordViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;
        public RecyclerView giftList;

        public PrizeRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.TreasureChestMyPrize_Time);
            giftList = itemView.findViewById(R.id.TreasureChestMyPrize_GiftList);
        }
    }
}
