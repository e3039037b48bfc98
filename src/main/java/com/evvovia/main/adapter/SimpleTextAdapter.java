/*
 * Lists SimpleTextBean names as selectable items. replaceData copies a new list into the adapter's
 * own list and refreshes all rows. Binding shrinks long names and picks a background from
 * isChecked, and a tap passes the bean to the callback set through setOnItemClickListener.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.bean.SimpleTextBean;
import com.evvovia.main.R;
import com.evvovia.util.callback.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单文本列表adapter
 */
public class SimpleTextAdapter extends RecyclerView.Adapter {
    private List<SimpleTextBean> items = new ArrayList<>();
    Context context;
    ItemClickCallback<SimpleTextBean> itemClickListener;

    /**
     * Copies into the internal list, so later changes to the caller's list are not seen; a null
     * argument makes addAll throw after the old items have already been cleared.
     */
    public void replaceData(List<SimpleTextBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    /**
     * Returns the internal list itself; changing it does not call notifyDataSetChanged.
     */
    public List<SimpleTextBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextViewHolder nameViewHolder = (TextViewHolder) holder;
        nameViewHolder.nameView.setText(items.get(position).name);
        // A name of more than five characters uses 10sp and others use 12sp: "上海" (2 characters)
        // stays at 12sp, a six-character name drops to 10sp, and null or empty names get 12sp.
        if (!TextUtils.isEmpty(items.get(position).name) && items.get(position).name.length() > 5) {
            nameViewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            nameViewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        if (items.get(position).isChecked) {
            // Both branches set a background because a recycled view keeps its previous one.
            nameViewHolder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_item_city_selected));
        } else {
            nameViewHolder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_item_city_normal));

        }

        nameViewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must have been called before any tap; the bean is read at
                // the position captured in this bind.
                itemClickListener.onClick(items.get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stores the parent's context for onBindViewHolder, which loads drawables through it;
        // RecyclerView creates a holder before binding it, so the context is set by then.
        context = parent.getContext();
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_o2o_search, parent, false));
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }


    public void setOnItemClickListener(ItemClickCallback<SimpleTextBean> listener) {
        itemClickListener = listener;
    }
}
