/*
 * Shows text beans in rows from a data-binding layout with two text views that share one optional
 * dp size. Click handling is wired once per holder in onCreateViewHolder by handing the binding a
 * callback. That callback forwards any bean it receives to whichever listener the adapter holds
 * when it is called, so setOnItemClickListener also works after holders exist.
 */
package com.evvovia.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.R;
import com.evvovia.base.bean.SimpleTextBean;
import com.evvovia.base.databinding.SimpleText2Binding;
import com.evvovia.util.callback.ItemClickCallback;
import com.evvovia.util.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleTextAdapter extends RecyclerView.Adapter<SimpleTextAdapter.SimpleTextViewHolder> {
    private List<SimpleTextBean> items = new ArrayList<>();

    /**
     * The list is copied into the adapter's own and must not be null.
     */
    public SimpleTextAdapter(List<SimpleTextBean> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public void onBindViewHolder(SimpleTextViewHolder holder, final int position) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.text.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder.binding.text2.getLayoutParams();
        // Width and height are in dp and applied to both text views alike; a value of 0 leaves
        // that dimension as laid out.
        if (textWidth != 0) {
            layoutParams.width = DensityUtils.dp2px(textWidth);
            layoutParams2.width = DensityUtils.dp2px(textWidth);
        }
        if (textHeight != 0) {
            layoutParams.height = DensityUtils.dp2px(textHeight);
            layoutParams2.height = DensityUtils.dp2px(textHeight);
        }

        // Executing pending bindings right after setting the bean makes the new text appear within
        // this bind, rather than on the next frame.
        holder.binding.setBean(items.get(position));
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public SimpleTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SimpleText2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.simple_text2, parent, false);
        binding.setCallback(new ItemClickCallback<SimpleTextBean>() {
            @Override
            public void onClick(SimpleTextBean simpleTextBean) {
                if (listener != null) {
                    listener.onClick(simpleTextBean);
                }
            }
        });
        return new SimpleTextViewHolder(binding);

    }

    /**
     * Size set by setSize in dp and read on each bind, so a change shows only on rows bound
     * afterwards or after setData.
     */
    int textWidth;
    int textHeight;

    ItemClickCallback listener;

    public void setOnItemClickListener(ItemClickCallback itemClickListener) {
        listener = itemClickListener;
    }

    public void setSize(int width, int height) {
        textWidth = width;
        textHeight = height;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the items and redraws all rows; data must not be null.
     */
    public void setData(List<SimpleTextBean> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    static class SimpleTextViewHolder extends RecyclerView.ViewHolder {

        SimpleText2Binding binding;

        public SimpleTextViewHolder(SimpleText2Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


}
