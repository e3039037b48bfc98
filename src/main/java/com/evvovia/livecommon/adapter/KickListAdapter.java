/*
 * Shows ApiKick entries through data binding, one row per entry, with a delete button on each row.
 * setItems keeps the caller's list itself rather than a copy and redraws all rows. Pressing a
 * row's delete button sends that row's position to the OnKickClickListener given to setListener.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.buscommon.modelvo.ApiKick;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.KickListItmeBinding;

import java.util.ArrayList;
import java.util.List;

public class KickListAdapter extends RecyclerView.Adapter<KickListAdapter.KickListViewHolder> {

    private Context context;
    private List<ApiKick> items = new ArrayList<>();

    private OnKickClickListener listener;

    public KickListAdapter(Context context){
        this.context = context;
    }

    public void setItems(List<ApiKick> items){
        // The list is stored by reference, so the caller and the adapter share it. If the caller
        // changes it later, it must call setItems again so the view catches up.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public KickListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters with attachToParent false, because
        // RecyclerView attaches the row itself.
        KickListItmeBinding binding=
                DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.kick_list_itme,parent,false);
        return new KickListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KickListViewHolder holder, final int position) {

        holder.bind(items.get(position));

        // Set again on each bind so a recycled holder reports its current position, not the one it
        // was first bound at.
        holder.binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onKickClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class KickListViewHolder extends RecyclerView.ViewHolder{

        KickListItmeBinding binding;

        public KickListViewHolder(KickListItmeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs once when the holder is built, before any view model is set.
            this.binding.executePendingBindings();
        }

        public void bind(ApiKick apiKick) {
            // Hands the entry to the layout's binding expressions, which fill the row's views from
            // it.
            binding.setViewModel(apiKick);
        }

    }

    public void setListener(OnKickClickListener listener){
        this.listener = listener;
    }

    public interface OnKickClickListener{
        void onKickClick(int position);
    }
}
