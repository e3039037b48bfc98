/*
 * Shows a list of city sections, one row per inner list of cityGroups, each row holding its own
 * nested RecyclerView. Position 0 becomes SimpleTextBean items in a 4-column HotCityAdapter grid
 * with spacing decoration and left padding. Every other position gets a CitySectionAdapter in a
 * vertical list, titled by its first city's sortLetters. Clicks from either nested adapter reach
 * the OnCityClickListener from setCityClickListener as a city name, so that listener must be set
 * before the user taps a city.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.bean.SimpleTextBean;
import com.evvovia.commonview.R;
import com.evvovia.commonview.bean.CityBean;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The outer list is held by reference, not copied; each inner list is one row, and every inner
     * list after the first must be non-empty since its title reads element 0.
     */
    private List<List<CityBean>> cityGroups = null;
    /**
     * A single decoration instance is shared by every row, which is why binding removes it before
     * adding it again.
     */
    private SpaceItemDecoration itemDecoration;
    private OnCityClickListener cityClickListener;

    public CityListAdapter(Context context, List<List<CityBean>> cityGroups) {
        this.context = context;
        this.cityGroups = cityGroups;
        this.itemDecoration = new SpaceItemDecoration(this.context, 0, 10f, 10f);
    }

    private View inflateItem(ViewGroup parent, int resId) {
        return LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
    }

    public void setCityClickListener(OnCityClickListener cityClickListener){
        this.cityClickListener = cityClickListener;
    }

    @Override
    public int getItemCount() {
        // One row per city group, not per city: 27 groups give 27 rows however many cities they
        // hold.
        return this.cityGroups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // the first group holds the hot cities, shown as a grid
        if (position == 0) {
            List<SimpleTextBean> simpleTextBeans = new ArrayList<>();
            for (CityBean city : this.cityGroups.get(position)) {
                simpleTextBeans.add(new SimpleTextBean(city.name));
            }
            HotCityAdapter adapter = new HotCityAdapter();
            adapter.setCities(simpleTextBeans);
            SectionViewHolder vh = (SectionViewHolder) holder;
            vh.titleText.setText("热门城市");
            vh.titleText.setTextColor(Color.parseColor("#aaaaaa"));
            vh.cityRecycler.setLayoutManager(new GridLayoutManager(this.context, 4));
            vh.cityRecycler.setAdapter(adapter);
            // Holders are recycled, so this RecyclerView may already carry the decoration from an
            // earlier bind; removing it first keeps it from being stacked twice.
            vh.cityRecycler.removeItemDecoration(this.itemDecoration);
            vh.cityRecycler.addItemDecoration(this.itemDecoration);
            vh.cityRecycler.setPadding(DensityUtils.dpToPx(12), 0, 0, 0);
            adapter.setOnItemClickListener(new ItemClickCallback<SimpleTextBean>() {
                @Override
                public void onClick(SimpleTextBean info) {
                    CityListAdapter.this.cityClickListener.onCityClick(info.name);
                }
            });
        } else  {
            CitySectionAdapter adapter = new CitySectionAdapter(this.cityGroups.get(position));
            SectionViewHolder vh = (SectionViewHolder) holder;
            // The title comes from the first city in the group, so an empty group at this position
            // throws.
            vh.titleText.setText(this.cityGroups.get(position).get(0).sortLetters);
            vh.titleText.setTextColor(Color.parseColor("#666666"));
            vh.cityRecycler.setLayoutManager(new LinearLayoutManager(this.context));
            vh.cityRecycler.setAdapter(adapter);
            // A recycled holder that last showed the grid still has the decoration and left
            // padding; clearing both keeps the plain list flush.
            vh.cityRecycler.removeItemDecoration(this.itemDecoration);
            vh.cityRecycler.setPadding(0, 0, 0, 0);
            adapter.setOnItemClickListener(new ItemClickCallback<CityBean>() {
                @Override
                public void onClick(CityBean info) {
                    CityListAdapter.this.cityClickListener.onCityClick(info.name);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever its position; the grid or list difference is
        // applied entirely at bind time.
        return new SectionViewHolder(inflateItem(parent, R.layout.item_city));
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView cityRecycler;
        public TextView titleText;

        public SectionViewHolder(View itemView) {
            super(itemView);
            this.cityRecycler = (RecyclerView) itemView.findViewById(R.id.recycler_list);
            this.titleText = (TextView) itemView.findViewById(R.id.tv_catagory);
        }
    }

    /**
     * Receives only the city's name, whether the tap came from the grid or from a section list.
     */
    public interface OnCityClickListener {
        void onCityClick(String cityName);
    }
}
