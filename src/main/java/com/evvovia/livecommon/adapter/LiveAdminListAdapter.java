/*
 * Shows live room manager entries (ApiUsersLiveManager) as data-bound rows, each with a delete
 * button. setItems stores the given list directly and refreshes every row. onBindViewHolder
 * attaches the entry to the row's binding and wires the button to report the row's position to the
 * OnAdminClickListener from setListener. The receiver resolves the entry from its own copy of the
 * list.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.libuser.model.ApiUsersLiveManager;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemLiveAdminListBinding;

import java.util.ArrayList;
import java.util.List;

public class LiveAdminListAdapter extends RecyclerView.Adapter<LiveAdminListAdapter.LiveAdminViewHolder> {

    private Context context;
    private List<ApiUsersLiveManager> items = new ArrayList<>();

    private OnAdminClickListener listener;

    public LiveAdminListAdapter(Context context){
        this.context = context;
    }

    public void setItems(List<ApiUsersLiveManager> items){
        // No copy is made: later edits to this list by the caller reach the adapter, but the rows
        // are only redrawn after another setItems call.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LiveAdminViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemLiveAdminListBinding binding=
                DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_live_admin_list,parent,false);
        return new LiveAdminViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveAdminViewHolder holder, final int position) {

        holder.bind(items.get(position));

        // Each bind replaces the previous handler, so a recycled row reports the position of the
        // entry it now shows.
        holder.binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdminClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class LiveAdminViewHolder extends RecyclerView.ViewHolder{

        ItemLiveAdminListBinding binding;

        public LiveAdminViewHolder(ItemLiveAdminListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Called once at construction, while no view model has been set yet.
            this.binding.executePendingBindings();
        }

        public void bind(ApiUsersLiveManager apiUsersLiveManager) {
            // The row's views are filled by the layout's binding expressions from this entry.
            binding.setViewModel(apiUsersLiveManager);
        }

    }

    public void setListener(OnAdminClickListener listener){
        this.listener = listener;
    }

    /**
     * Receives the index of the row whose delete button was pressed, in the list last passed to
     * setItems.
     */
    public interface OnAdminClickListener{
        void onAdminClick(int position);
    }
}
