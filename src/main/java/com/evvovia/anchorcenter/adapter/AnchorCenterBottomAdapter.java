/*
 * Binds a fixed list of icon-and-label rows for the anchor center. Three of the rows are
 * recognized by their icon resource id: a voice-price row, a video-price row and a status row.
 * setData replaces the rows, while updateStatus stores the current status and the two per-minute
 * prices in fields that onBindViewHolder reads for every row, so both calls end in a full rebind.
 * Each bound row passes taps, with its position and bean, to the listener set through
 * setOnItemClickListener.
 */
package com.evvovia.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.anchorcenter.R;
import com.evvovia.base.bean.SimpleImageUrlTextBean;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AnchorCenterBottomAdapter extends RecyclerView.Adapter<AnchorCenterBottomAdapter.BottomViewHolder> {
    private List<SimpleImageUrlTextBean> items = new ArrayList<>();
    private Context context;
    /**
     * Status code read only by the status row: 0 online, 1 busy, 2 leave, 3 in a call, going by
     * the string resources chosen for each case in onBindViewHolder.
     */
    public int status;
    public double voicePrice;
    public double videoPrice;
    public AnchorCenterBottomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull BottomViewHolder holder, int position) {
        SimpleImageUrlTextBean bean = items.get(position);
        holder.icon.setImageResource(bean.src);
        holder.name.setText(bean.text);
        // The state text starts hidden on every bind because a recycled holder may still show a
        // price or status from its previous row; only the three special rows turn it back on.
        holder.state.setVisibility(View.GONE);
        // Rows are told apart by comparing bean.src with icon resource ids. For a price row the
        // text is the formatted price, then the coin name from CacheManager, then a per-minute
        // suffix.
        if (bean.src == R.mipmap.icon_anchor_center_voice){
            holder.num.setVisibility(View.GONE);
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText(StringUtil.formatNumber(voicePrice) + CacheManager.getInstance().getCoinName()+"/分钟");
        }
        if (bean.src == R.mipmap.icon_anchor_center_video){
            holder.num.setVisibility(View.GONE);
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText(StringUtil.formatNumber(videoPrice) + CacheManager.getInstance().getCoinName()+"/分钟");
        }

        // Only the status row shows num, used as a colored indicator whose background follows
        // status; every other row, including both price rows, reaches the else branch and hides
        // it.
        if (items.get(position).src == R.mipmap.icon_anchor_center_status){
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            // A status outside 0 to 3 matches no case, so the state text and indicator background
            // stay as they were on this holder.
            switch (status){
                case 0:
                    holder.state.setText(context.getResources().getString(R.string.common_user_state_online));
                    holder.num.setBackgroundResource(R.drawable.bg_status_green);
                    break;
                case 1:
                    holder.state.setText(context.getResources().getString(R.string.common_user_state_busy));
                    holder.num.setBackgroundResource(R.drawable.bg_status_red);
                    break;
                case 2:
                    holder.state.setText(context.getResources().getString(R.string.common_user_state_leave));
                    holder.num.setBackgroundResource(R.drawable.bg_status_gray);
                    break;

                case 3:
                    holder.state.setText(context.getResources().getString(R.string.common_user_state_call));
                    holder.num.setBackgroundResource(R.drawable.bg_status_orange);
                    break;

            }
        }else {
            holder.num.setVisibility(View.GONE);
        }
        // The listener captures the position and bean of this bind. A click inside FastClickUtil's
        // fast-click window is dropped, and nothing is reported while no listener is set.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if(itemClickListener != null){
                    itemClickListener.onItemClick(position,bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public BottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_me_anchor_center_bottom, parent, false);
        return new BottomViewHolder(view);
    }

    /**
     * Stores all three values before a single notifyDataSetChanged, so the status row and both
     * price rows are redrawn together with matching values.
     */
    public void updateStatus(int status,double voicePrice,double videoPrice){
        this.status = status;
        this.voicePrice = voicePrice;
        this.videoPrice = videoPrice;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given rows into the adapter's own list after clearing it, so later changes to the
     * caller's list do not reach the adapter; a null list makes addAll throw.
     */
    public void setData(List<SimpleImageUrlTextBean> lists){
        items.clear();
        items.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Looks up the five row views once per inflated item, so binding does not search the view tree
     * again.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        ImageView icon;
        TextView name;
        TextView num;
        TextView state;
        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = (LinearLayout)itemView.findViewById(R.id.layoutItem);
            icon = (ImageView)itemView.findViewById(R.id.ivIcon);
            name = (TextView)itemView.findViewById(R.id.tvName);
            num = (TextView)itemView.findViewById(R.id.tvNum);
            state = (TextView)itemView.findViewById(R.id.state);
        }
    }

    private  ItemClickListener<SimpleImageUrlTextBean> itemClickListener;

    public void setOnItemClickListener(ItemClickListener<SimpleImageUrlTextBean> listener){
        itemClickListener = listener;
    }
}
