/*
 * Shows medals as a wall, binding each AppMedal to item_medal_wall through setBean so that the
 * layout's expressions supply all displayed content. The constructor is protected and passes null
 * as the context, so instances come from this package or from subclasses. Inflation takes its
 * context from the parent view.
 */
package com.evvovia.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.home.R;
import com.evvovia.home.databinding.ItemMedalWallBinding;
import com.evvovia.libuser.model.AppMedal;

public class MedalWallAdapter extends BaseRecyclerAdapter<AppMedal> {

    protected MedalWallAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Uses the parent's context because the adapter itself was built without one.
        ItemMedalWallBinding medalBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_medal_wall, parent, false);


        return new MedalWallViewHolder(medalBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MedalWallViewHolder medalViewHolder = (MedalWallViewHolder) holder;
        medalViewHolder.binding.executePendingBindings();

        medalViewHolder.binding.setBean(mList.get(position));
    }

    /**
     * Holder only carries the generated binding from creation to bind.
     */
    public class MedalWallViewHolder extends RecyclerView.ViewHolder {
        ItemMedalWallBinding binding;

        public MedalWallViewHolder(ItemMedalWallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
