/*
 * Binds GuildListVO items into item_rank_guild rows for a RecyclerView ranking list.
 * onCreateViewHolder inflates the row binding and wraps it in GuildViewHolder. onBindViewHolder
 * passes the item to the binding as its view model and sets the coin icon, leaving the rest of the
 * row to the layout's own binding. Rows get no click handling here.
 */
package com.evvovia.ranking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.modelvo.GuildListVO;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.ranking.R;
import com.evvovia.ranking.databinding.ItemRankGuildBinding;

/**
 * 公会排行
 */
public class GuildRankAdapter extends BaseRecyclerAdapter<GuildListVO> {

    public GuildRankAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns a GuildViewHolder.
        GuildViewHolder viewHolder = (GuildViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setViewModel(mList.get(position));
        // The coin icon is set again on every bind, so each recycled row shows it whatever it held
        // before.
        IconLoader.showVcUnitIcon(viewHolder.binding.ivCoin);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemRankGuildBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rank_guild, parent, false);
        return new GuildViewHolder(binding);
    }

    public class GuildViewHolder extends RecyclerView.ViewHolder{

        ItemRankGuildBinding binding;

        public GuildViewHolder(ItemRankGuildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
