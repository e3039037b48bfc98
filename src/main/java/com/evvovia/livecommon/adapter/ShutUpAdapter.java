/*
 * Shows a list of ApiShutUp entries. Each row gets its data through the binding's view model and
 * its avatar through Glide. Each delete button reports its bound position to the
 * OnShutUpDeleteListener. That listener has to be set before any delete button is tapped, since it
 * is called without a null check.
 */
package com.evvovia.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.buscommon.modelvo.ApiShutUp;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemLiveGapListBinding;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShutUpAdapter extends RecyclerView.Adapter<ShutUpAdapter.ShutUpViewHolder> {

    private Context context;

    private List<ApiShutUp> shutUps = new ArrayList<>();

    public ShutUpAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ApiShutUp> shutUps) {
        // Keeps the caller's list reference rather than copying it, and redraws every row.
        this.shutUps = shutUps;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ShutUpViewHolder holder, final int position) {
        holder.bind(shutUps.get(position));
        holder.binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound, and is passed as-is to
                // the listener.
                deleteListener.onDelete(position);
            }
        });
    }

    @NonNull
    @Override
    public ShutUpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveGapListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_live_gap_list, parent, false);
        return new ShutUpViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return shutUps.size();
    }

    public class ShutUpViewHolder extends RecyclerView.ViewHolder {
        ItemLiveGapListBinding binding;

        public ShutUpViewHolder(ItemLiveGapListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending binding work once, at creation, before any view model is set.
            this.binding.executePendingBindings();
        }

        public void bind(ApiShutUp shutUp) {
            // The layout reads the entry through its view model variable; only the avatar is
            // loaded in code.
            binding.setViewModel(shutUp);
            GlideImageLoader.displayUrl(shutUp.avatar, binding.avatar);
        }
    }

    public interface OnShutUpDeleteListener {
        void onDelete(int position);
    }

    private OnShutUpDeleteListener deleteListener;

    public void setOnShutUpDeleteListener(OnShutUpDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
