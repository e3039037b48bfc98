/*
 * Shows a list of hot topics, each bound to an item layout and labelled with its compact-formatted
 * count followed by its name between # marks. loadData appends to the existing list and setData
 * replaces it, and both refresh the whole list. The callback from setOnItemClickListener is handed
 * to each row's binding only when that row is bound, so rows bound earlier do not receive it until
 * they are rebound.
 */
package com.evvovia.shortvideo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.libuser.model.AppHotSort;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.databinding.ItemVideoHotBinding;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HotClassifyAdapter extends RecyclerView.Adapter<HotClassifyAdapter.ViewHolder> {
    private ItemClickCallback<AppHotSort> mCallBack;
    private List<AppHotSort> mList = new ArrayList<>();

    /**
     * Appends to the current items. data must be non-null, because addAll is called on it
     * directly.
     */
    public void loadData(List<AppHotSort> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<AppHotSort> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickCallback<AppHotSort> callBack) {
        mCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoHotBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_hot, parent, false);
        return new HotClassifyAdapter.ViewHolder(mBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemVideoHotBinding binding;

        public ViewHolder(@NonNull ItemVideoHotBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HotClassifyAdapter.ViewHolder holder, int position) {
        holder.binding.setBean(mList.get(position));
        holder.binding.executePendingBindings();
        // This text is set after executePendingBindings, so it is the last value written for the
        // row. For example, the name "music" yields the formatted count followed by " #music#".
        holder.binding.tvType.setText(StringUtil.formatCompactCount(mList.get(position).number)+" #"+mList.get(position).name+"#");
        if (mCallBack != null) {
            holder.binding.setCallback(mCallBack);
        }
    }
}
