/*
 * Lists the cities of one section vertically, binding each CityBean's name into a TextView from
 * item_sort_city. The list given to the constructor is used directly, so its size and order define
 * the rows. A tap on a name hands the whole CityBean to the ItemClickCallback set with
 * setOnItemClickListener, which CityListAdapter sets right after creating this adapter.
 */
package com.evvovia.commonview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.commonview.R;
import com.evvovia.commonview.bean.CityBean;
import com.evvovia.util.callback.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public class CitySectionAdapter extends RecyclerView.Adapter {
    /**
     * Always replaced by the constructor's list, which is kept by reference rather than copied.
     */
    private List<CityBean> cities = new ArrayList<>();

    public CitySectionAdapter(List<CityBean> cities) {
        this.cities = cities;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CityNameViewHolder) holder).bindCity(cities.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityNameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_city, parent, false));
    }

    class CityNameViewHolder extends RecyclerView.ViewHolder {
        private TextView cityNameText;

        public CityNameViewHolder(@NonNull View itemView) {
            super(itemView);
            this.cityNameText = (TextView) itemView.findViewById(R.id.tv_city_name);
        }

        /**
         * The click listener goes on the name text, not the whole row, and captures this city, so
         * a tap reports the item bound at that moment.
         */
        void bindCity(CityBean city) {
            this.cityNameText.setText(city.name);
            this.cityNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(city);
                }
            });
        }

    }

    /**
     * Read at click time rather than bind time, so setting it after binding still takes effect.
     */
    ItemClickCallback<CityBean> itemClickListener;

    public void setOnItemClickListener(ItemClickCallback<CityBean> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

}
