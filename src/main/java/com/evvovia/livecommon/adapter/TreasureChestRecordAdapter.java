/*
 * Shows the history of a user's treasure chest draws: game name, time, coins spent and whether the
 * draw won. setRecords keeps the caller's list itself and redraws, so rows reflect whatever that
 * list holds at the next redraw. Rows are inflated against the parent without attaching, so the
 * row layout's own layout params apply.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.game.entity.GameLuckDraw;
import com.evvovia.livecommon.R;

import java.util.ArrayList;
import java.util.List;

public class TreasureChestRecordAdapter extends RecyclerView.Adapter<TreasureChestRecordAdapter.TreasureChestRecordViewHolder> {

    public Context context;
    /**
     * Starts empty, so an adapter shown before setRecords has no rows.
     */
    private List<GameLuckDraw> records = new ArrayList<>();

    public TreasureChestRecordAdapter(Context context) {
        this.context = context;
    }

    public void setRecords(List<GameLuckDraw> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TreasureChestRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.treasurechestrecord_itme, parent, false);
        return new TreasureChestRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TreasureChestRecordViewHolder holder, int position) {
        holder.gameNameText.setText(records.get(position).gameName);
        holder.timeText.setText(records.get(position).addTime);
        // The cost is shown as spent: gameCoin 50 with coin name "Gold" reads "-50Gold", with no
        // space between number and name.
        holder.coinText.setText("-" + String.valueOf(records.get(position).gameCoin) + CacheManager.getInstance().getCoinName());
        // Only isAwards equal to 1 counts as a win. Every other value, including 0, gets the
        // second text and colour.
        if (records.get(position).isAwards == 1) {
            holder.stateText.setText("已中奖");
            holder.stateText.setTextColor(Color.parseColor("#FF4A43"));
        } else {
            holder.stateText.setText("未中奖");
            holder.stateText.setTextColor(Color.parseColor("#666666"));
        }

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class TreasureChestRecordViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor, so each bind only sets text and colour.
         */
        public TextView gameNameText;
        public TextView timeText;
        public TextView coinText;
        public TextView stateText;

        public TreasureChestRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            gameNameText = itemView.findViewById(R.id.TreasureChestRecord_gameName);
            timeText = itemView.findViewById(R.id.TreasureChestRecord_gameTime);
            coinText = itemView.findViewById(R.id.TreasureChestRecord_Money);
            stateText = itemView.findViewById(R.id.TreasureChestRecord_state);
        }
    }
}
