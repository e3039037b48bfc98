/*
 * Shows gifts in a RecyclerView, each row with a gift icon loaded by URL and its total count. The
 * whole list is replaced through setGifts, which redraws everything, and rows read from that list
 * by position.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.model.GiftWallDto;
import com.evvovia.livecommon.R;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GiftWallAdapter extends RecyclerView.Adapter<GiftWallAdapter.GiftWallViewHolder> {
    /**
     * Used only to get the LayoutInflater when rows are created.
     */
    private Context context;

    /**
     * Starts empty, so getItemCount is 0 until setGifts is called.
     */
    private List<GiftWallDto> gifts = new ArrayList<>();

    public GiftWallAdapter(Context context) {
        this.context = context;
    }

    /**
     * The old list is emptied in place before being dropped. The passed list is then copied,
     * so the caller's list is never modified.
     */
    public void setGifts(List<GiftWallDto> gifts) {
        this.gifts.clear();
        this.gifts = new ArrayList<>(gifts);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GiftWallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with a null parent and attachToRoot false; the RecyclerView attaches the
        // returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.live_usergift_list_itme, null, false);

        return new GiftWallViewHolder(view);
    }

    /**
     * totalNum is turned into a String before setText, so the view gets text rather than a number.
     * The icon is loaded from gifticon for the same position.
     */
    @Override
    public void onBindViewHolder(@NonNull GiftWallViewHolder holder, int position) {
        //显示数量
        holder.giftNum.setText(String.valueOf(gifts.get(position).totalNum));
        //显示礼物图标
        GlideImageLoader.displayUrl(gifts.get(position).gifticon, holder.giftImage);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public class GiftWallViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView giftImage;
        public TextView giftNum;

        public GiftWallViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both views are looked up once per holder and kept for reuse across binds.
            giftImage = itemView.findViewById(R.id.gift_image);
            giftNum = itemView.findViewById(R.id.gift_num);
        }
    }
}
