/*
 * Shows a list of labels as tappable text items and keeps the ids of the ones the user has picked.
 * A tap toggles an item's id in selectedIds and then redraws the whole list, so each bind reads
 * the selected state back from that list. No more ids are added once four are held, and
 * getSelectedIdsString gives the picks to the caller as one comma-separated string.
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
import com.evvovia.buscommon.entity.AppTabInfo;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemOne2oneEvaluateLabelBinding;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluateLabelAdapter extends BaseRecyclerAdapter<AppTabInfo> {

    /**
     * Ids of the picked labels, in tap order. This is the only selection state, and every bind
     * draws the views from it.
     */
    private List<Long> selectedIds = new ArrayList<>();

    public EvaluateLabelAdapter(Context context) {
        super(context);
    }

    /**
     * Appends each id with a trailing comma and then cuts the last character. For example, ids 12
     * and 7 build "12,7," and return "12,7". With nothing picked it returns an empty string.
     */
    public String getSelectedIdsString() {
        if (selectedIds.size() > 0) {
            StringBuilder idsStr = new StringBuilder();
            for (long id : selectedIds) {
                idsStr.append(id).append(",");
            }
            return idsStr.toString().substring(0, idsStr.length() - 1);
        } else {
            return "";
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EvaluateLabelViewHolder tabViewHolder = (EvaluateLabelViewHolder) holder;
        tabViewHolder.binding.executePendingBindings();
        tabViewHolder.binding.tvName.setText(mList.get(position).name);
        // The selected state comes from selectedIds rather than from the view, so a recycled view
        // never keeps an old highlight.
        tabViewHolder.binding.tvName.setSelected(selectedIds.contains(mList.get(position).id));
        tabViewHolder.binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View listener) {
                if (selectedIds.contains(mList.get(position).id)) {
                    selectedIds.remove(mList.get(position).id);
                    notifyDataSetChanged();
                } else {
                    // The size check runs before adding. With four ids held, a fifth tap only
                    // shows the toast; below that count the id is added and the list is redrawn.
                    if (selectedIds.size() > 3) {
                        ToastUtil.showToast("不能再添加了");
                    } else {
                        selectedIds.add(mList.get(position).id);
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOne2oneEvaluateLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_one2one_evaluate_label, parent, false);
        return new EvaluateLabelViewHolder(binding);
    }

    public class EvaluateLabelViewHolder extends RecyclerView.ViewHolder {

        ItemOne2oneEvaluateLabelBinding binding;

        public EvaluateLabelViewHolder(ItemOne2oneEvaluateLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
