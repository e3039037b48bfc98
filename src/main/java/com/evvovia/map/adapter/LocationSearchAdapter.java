/*
 * Lists nearby places. onCreateViewHolder inflates the item layout through data binding, and
 * onBindViewHolder fills a row's title, address and check mark. A tap records its row in selected,
 * redraws every row so only that row shows the mark, then passes the place to the item listener.
 * The rows come from the base adapter's list, which the screen replaces through setList.
 */
package com.evvovia.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.map.R;
import com.evvovia.map.bean.SearchPOIBean;
import com.evvovia.map.databinding.ItemLocationSearchBinding;

/**
 * The places around the map's point; the chosen one shows its check mark.
 */
public class LocationSearchAdapter extends BaseRecyclerAdapter<SearchPOIBean.SearchResultData> {
    /**
     * -1 matches no row, so every check mark stays hidden until the first tap.
     */
    private int selected = -1;

    public LocationSearchAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLocationSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_location_search, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemLocationSearchBinding binding = ((Holder) holder).binding;
        final SearchPOIBean.SearchResultData place = mList.get(position);
        binding.tvTitle.setText(place.title);
        binding.tvAddress.setText(place.address);
        // INVISIBLE keeps the mark's space, so a row does not change width when it is chosen.
        binding.ivSelect.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        binding.layoutItemLocationSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                // A full redraw is needed so the row marked before loses its mark, not just the
                // tapped row gaining one.
                notifyDataSetChanged();
                // The listener is optional: without one, a tap only moves the check mark.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, place);
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemLocationSearchBinding binding;

        Holder(ItemLocationSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
