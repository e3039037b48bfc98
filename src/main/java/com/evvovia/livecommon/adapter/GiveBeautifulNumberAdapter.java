/*
 * Lists AppLiang entries as rows, each showing "ID:" followed by the entry's name, its coin price
 * and a coin icon. setItems swaps in a copy of the given list and redraws. A tap on a row reports
 * that row's position to the listener registered through setListener.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.libuser.model.AppLiang;
import com.evvovia.livecommon.R;
import com.evvovia.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GiveBeautifulNumberAdapter extends RecyclerView.Adapter<GiveBeautifulNumberAdapter.GiveBeautifulNumberViewHolder>{

    private Context context;

    private List<AppLiang> items = new ArrayList<>();

    private OnNumberClickListener listener;

    public GiveBeautifulNumberAdapter(Context context){
        this.context = context;
    }


    /**
     * Copies the input into a fresh list, so the rows keep the contents passed in here even if the
     * caller's list changes later. The adapter's previous list is emptied before the swap.
     */
    public void setItems(List<AppLiang> items){
        List<AppLiang> newItems = new ArrayList<>(items);
        this.items.clear();
        this.items = newItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GiveBeautifulNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.givebeautifulnumber_itme,null,false);
        return new GiveBeautifulNumberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiveBeautifulNumberViewHolder holder, final int position) {
        // A name of "888888" is shown as "ID:888888".
        holder.numberView.setText("ID:"+items.get(position).name);
        holder.moneyView.setText(StringUtil.formatNumber(items.get(position).coin));
        IconLoader.showVcUnitIcon(holder.coinIcon);

        // The click handler is set again on every bind because holders are recycled. It passes the
        // position this row was bound at, so a listener must be registered before any row can be
        // tapped.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNumberClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnNumberClickListener listener){
        this.listener = listener;
    }

    public class GiveBeautifulNumberViewHolder extends RecyclerView.ViewHolder{

        public TextView numberView;
        public TextView moneyView;
        public RelativeLayout itemLayout;
        public ImageView coinIcon;
        public GiveBeautifulNumberViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.GiveBeautifulNumber_Num);
            moneyView = itemView.findViewById(R.id.GiveBeautifulNumber_Money);
            itemLayout = itemView.findViewById(R.id.GiveBeautifulNumber_Re);
            coinIcon = itemView.findViewById(R.id.ivCoin);
        }
    }

    /**
     * Receives a position that indexes the list last given to setItems. The receiver looks the
     * entry up there.
     */
    public interface OnNumberClickListener{
        void onNumberClick(int position);
    }
}
