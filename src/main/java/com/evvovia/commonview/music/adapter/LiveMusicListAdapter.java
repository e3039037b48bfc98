/*
 * Shows the user's music list with a 1-based ordinal, name, author and cover for each row. A row
 * tap reports onItemClick and the detail button reports onDelete, both with the row position. The
 * row whose item id equals selectedId shows its state view; all others hide it. setData copies the
 * given list into the adapter's own list.
 */
package com.evvovia.commonview.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.commonview.R;
import com.evvovia.libuser.model.AppUserMusicDTO;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播音乐列表
 */
public class LiveMusicListAdapter extends RecyclerView.Adapter<LiveMusicListAdapter.ListViewHolder> {
    List<AppUserMusicDTO> items = new ArrayList<>();
    private OnItemActionListener actionListener;
    /**
     * Id of the item whose state view is visible. The start value of -1 matches no row unless an
     * item's id is -1.
     */
    private long selectedId = -1;
    private Context context;

    public LiveMusicListAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.livemusiclist_itme, viewGroup, false);
        return new ListViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        holder.infoView.setText(items.get(position).author);
        holder.nameView.setText(items.get(position).name);
        GlideImageLoader.displayUrlWithSize(items.get(position).cover,holder.imageView,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        // Ordinals start at 1, so position 0 shows "1".
        holder.sortView.setText(String.valueOf(position+1));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // actionListener has no null check here or at onDelete, so setOnItemActionListener
                // must be called before rows can be tapped.
                actionListener.onItemClick(position);
            }
        });
        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onDelete(position);
            }
        });
        // Visibility is set in both branches because a recycled holder keeps whatever state its
        // previous row left.
        if (selectedId == items.get(position).id) {
            holder.stateView.setVisibility(View.VISIBLE);
        } else {
            holder.stateView.setVisibility(View.GONE);
        }
    }

    public void setOnItemActionListener(OnItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies into the adapter's own list; null gives an empty list. Every row is then rebound,
     * which also refreshes the ordinals.
     */
    public void setData(List<AppUserMusicDTO> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public interface OnItemActionListener {
        void onItemClick(int position);

        void onDelete(int position);

    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView infoView;
        private RelativeLayout container;
        private ImageView detailButton;
        private RoundedImageView imageView;
        private TextView sortView;
        private TextView stateView;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.LiveMusicList_Name);
            infoView = itemView.findViewById(R.id.LiveMusicList_Info);
            container = itemView.findViewById(R.id.LiveMusicList_Re);
            detailButton = itemView.findViewById(R.id.LiveMusicList_Detile);
            imageView = itemView.findViewById(R.id.LiveMusicList_Image);
            sortView = itemView.findViewById(R.id.LiveMusicList_sort);
            stateView = itemView.findViewById(R.id.LiveMusicList_State);
        }
    }
}
