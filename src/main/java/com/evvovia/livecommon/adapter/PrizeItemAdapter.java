/*
 * Lists the prizes of one draw as rows, each with an icon and a "name x amount" label.
 * PrizeRecordAdapter creates one instance per record row and passes that record's prize list
 * through setRecords, which redraws every row. Each bind reads the record's awardsType to choose
 * between the coin icon with the coin name and the gift picture with the gift name.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.game.entity.GamePrizeRecord;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.livecommon.R;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PrizeItemAdapter extends RecyclerView.Adapter<PrizeItemAdapter.PrizeItemViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before setRecords runs. setRecords then replaces this
     * field with the caller's list itself, not a copy.
     */
    private List<GamePrizeRecord> records = new ArrayList<>();

    public PrizeItemAdapter(Context context) {
        this.context = context;
    }

    public void setRecords(List<GamePrizeRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PrizeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.treasurechest_myprizeitme_itme, null, false);
        return new PrizeItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeItemViewHolder holder, int position) {
        if (records.get(position).awardsType == 0) {
            IconLoader.showVcUnitIcon(holder.imageView);
            holder.nameText.setText(CacheManager.getInstance().getCoinName()+"x" + records.get(position).awardsCoin);
        } else {
            GlideImageLoader.displayUrlWithSize(records.get(position).picture, holder.imageView, R.mipmap.ic_launcher,R.mipmap.ic_launcher);
            holder.nameText.setText(records.get(position).giftName + "x" + records.get(position).awardsNum);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class PrizeItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView imageView;

        public PrizeItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.TreasureChestMyPrizeItme_Name);
            imageView = itemView.findViewById(R.id.TreasureChestMyPrizeItme_Image);
        }
    }

}
