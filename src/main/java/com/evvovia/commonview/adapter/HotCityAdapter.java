/*
 * Shows hot cities as text cells. setCities copies the given SimpleTextBean list and refreshes it.
 * Each cell shows the name at a size based on its length, with a background chosen by isChecked.
 * Taps pass the tapped bean to the ItemClickCallback from setOnItemClickListener. context is
 * captured when a holder is created and used at bind time to load backgrounds, so binding relies
 * on onCreateViewHolder having run first, which RecyclerView ensures.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.bean.SimpleTextBean;
import com.evvovia.commonview.R;
import com.evvovia.util.callback.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public class HotCityAdapter extends RecyclerView.Adapter {
    private List<SimpleTextBean> cities = new ArrayList<>();
    /**
     * Set in onCreateViewHolder from the parent, so it is null until the first holder exists.
     */
    Context context;

    public void setCities(List<SimpleTextBean> cities) {
        // Clearing first makes this a replace; the adapter keeps its own list rather than the
        // caller's.
        this.cities.clear();
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HotCityViewHolder cityHolder = (HotCityViewHolder) holder;
        cityHolder.nameText.setText(cities.get(position).name);
        // long names get a smaller font
        if (!TextUtils.isEmpty(cities.get(position).name) && cities.get(position).name.length()>5){
            cityHolder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            cityHolder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        }
        // Both states set a background explicitly, so a recycled cell never keeps the previous
        // city's selection look.
        if (cities.get(position).isChecked) {
            cityHolder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_item_city_selected));
        } else {
            cityHolder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_item_city_normal));
        }

        cityHolder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotCityAdapter.this.itemClickListener.onClick(cities.get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new HotCityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_city, parent, false));
    }

    class HotCityViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public HotCityViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Read when a cell is tapped, so it can be set any time before the first tap.
     */
    ItemClickCallback<SimpleTextBean> itemClickListener;

    public void setOnItemClickListener(ItemClickCallback<SimpleTextBean> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
