/*
 * Lists pkTime values in minutes as selectable items and tracks one chosen index. setList picks
 * the first item whenever the new list is not empty. A tap moves the choice and redraws every
 * item, and callers read the result through getSelectedPosition.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buslivebas.model.LivePkConfigurationVO;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemLivePkTimeBinding;

import java.util.List;

public class PkTimeAdapter extends BaseRecyclerAdapter<LivePkConfigurationVO> {

    private int selectedPosition = -1;

    public PkTimeAdapter(Context context) {
        super(context);
    }

    /**
     * Index into the list, or -1 if no list with items has been set yet.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PkTimeViewHolder pkTimeViewHolder = (PkTimeViewHolder) holder;
        pkTimeViewHolder.binding.executePendingBindings();
        // pkTime is followed by the minute suffix; for example, 5 shows as "5分钟".
        pkTimeViewHolder.binding.tvPkTime.setText(mList.get(position).pkTime + "分钟");
        if (position == selectedPosition) {
            pkTimeViewHolder.binding.tvPkTime.setSelected(true);
        } else {
            pkTimeViewHolder.binding.tvPkTime.setSelected(false);
        }
        pkTimeViewHolder.binding.tvPkTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No listener is called here; the new choice is visible only through
                // getSelectedPosition.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLivePkTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_pk_time, parent, false);
        return new PkTimeViewHolder(binding);
    }

    @Override
    public void setList(List<LivePkConfigurationVO> list) {
        super.setList(list);
        // A non-empty list resets the choice to index 0. An empty list leaves selectedPosition at
        // its previous value.
        if (list.size() > 0) {
            selectedPosition = 0;
            notifyDataSetChanged();
        }
    }

    public class PkTimeViewHolder extends RecyclerView.ViewHolder {
        ItemLivePkTimeBinding binding;

        public PkTimeViewHolder(ItemLivePkTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
