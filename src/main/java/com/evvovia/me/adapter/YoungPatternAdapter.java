/*
 * Shows a list of plain strings, one TextView per row, using a holder that finds its view by id
 * instead of using data binding.
 */
package com.evvovia.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.me.R;

import java.util.List;

/**
 * 青少年模式内容适配器
 */
public class YoungPatternAdapter extends RecyclerView.Adapter<YoungPatternAdapter.YoungPatternHolder>{

    private Context context;
    //内容文案
    private List<String> items;

    /**
     * Keeps the given list itself rather than a copy. A null list makes getItemCount throw, and
     * later changes to the list appear only after a notify call.
     */
    public YoungPatternAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull YoungPatternHolder holder, int position) {
        holder.label.setText(items.get(position));
    }

    @NonNull
    @Override
    public YoungPatternHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.youngpattern_content_itme, null, false);

        return new YoungPatternHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    public class YoungPatternHolder extends RecyclerView.ViewHolder{

        public TextView label;

        public YoungPatternHolder(@NonNull View itemView) {
            super(itemView);

            // The TextView is found once per holder, so each bind only sets its text.
            label = itemView.findViewById(R.id.YoungPattern_Content);
        }
    }
}
