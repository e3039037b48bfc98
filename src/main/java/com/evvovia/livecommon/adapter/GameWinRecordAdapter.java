/*
 * Shows a list of game prize records as RecyclerView rows, each row picking its layout from the
 * record's award type. setRecords copies the caller's records into the adapter's own list and
 * redraws everything. onBindViewHolder then reads that list by position and fills either a coin
 * award row or a gift award row.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.game.entity.GamePrizeRecord;
import com.evvovia.livecommon.R;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GameWinRecordAdapter extends RecyclerView.Adapter<GameWinRecordAdapter.GameWinRecordViewHolder>{

    private Context context;

    /**
     * The adapter owns this list: setRecords copies entries into it, so later adds or removes on
     * the caller's list do not show until setRecords runs again.
     */
    private List<GamePrizeRecord> records = new ArrayList<>();

    public GameWinRecordAdapter(Context context){
        this.context = context;
    }

    /**
     * Clears, refills and then refreshes every row, so the list shown always matches the last call
     * exactly.
     */
    public void setRecords(List<GamePrizeRecord> records){
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameWinRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gamewinrecordlist_itme,null,false);
        return new GameWinRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameWinRecordViewHolder holder, int position) {

        // Type 0 is a coin award: a record with awardsCoin 1200 shows the cached coin name, "x"
        // and the formatted amount. Any other type is a gift, for example "Rosex3" from giftName
        // and awardsNum.
        if(records.get(position).awardsType==0){//虚拟币
            holder.giftNameView.setText(CacheManager.getInstance().getCoinName()+"x"+ StringUtil.formatNumber(records.get(position).awardsCoin));
            IconLoader.showVcUnitIcon(holder.giftImageView);
            // Rows are recycled between positions, so each branch sets the price row's visibility
            // itself; otherwise a coin row could keep the price left over from a gift row.
            holder.coinLayout.setVisibility(View.GONE);
        }else {//礼物

            holder.giftNameView.setText(records.get(position).giftName+"x"+records.get(position).awardsNum);
            GlideImageLoader.displayUrlWithSize(records.get(position).picture,holder.giftImageView,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
            holder.coinLayout.setVisibility(View.VISIBLE);
            IconLoader.showVcUnitIcon(holder.coinIcon);
            // The unit price is shown beside the coin icon, so the price is given in coins.
            holder.priceView.setText(StringUtil.formatNumber(records.get(position).awardUnitPrice));

        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up each child view once when the row is created, so binding only sets values.
     */
    public class GameWinRecordViewHolder extends RecyclerView.ViewHolder{
        public ImageView giftImageView;
        public TextView  giftNameView;
        public LinearLayout coinLayout;
        public ImageView coinIcon;
        public TextView priceView;
        public GameWinRecordViewHolder(@NonNull View itemView) {
            super(itemView);

            giftNameView = itemView.findViewById(R.id.GameWinRecord_GiftName);
            giftImageView = itemView.findViewById(R.id.GameWinRecord_GiftImage);
            coinLayout = itemView.findViewById(R.id.layoutCoin);
            coinIcon = itemView.findViewById(R.id.ivCoin);
            priceView = itemView.findViewById(R.id.tvGiftPrice);
        }
    }
}
