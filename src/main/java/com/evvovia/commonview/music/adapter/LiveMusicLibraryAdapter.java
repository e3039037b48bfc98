/*
 * Shows music library entries with name, author and cover, and an add button whose label and
 * background follow each item's added flag. A tap on the button reports the row position to
 * OnAddClickListener; the caller then calls markAdded(position) to mark and redraw that row.
 * setItems copies the given list into the adapter's own list.
 */
package com.evvovia.commonview.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.commonview.R;
import com.evvovia.libuser.model.AppMusicDTO;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播音乐库
 */
public class LiveMusicLibraryAdapter extends RecyclerView.Adapter<LiveMusicLibraryAdapter.LibraryViewHolder> {
    private Context context;
    private List<AppMusicDTO> items=new ArrayList<>();
    private OnAddClickListener addListener;


    public LiveMusicLibraryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets added to 1 and rebinds only that row; the position must be within the current items.
     */
    public void markAdded(int position){
        items.get(position).added=1;
        notifyItemChanged(position);
    }

    /**
     * Returns null when the position is at or past the end instead of throwing.
     */
    public AppMusicDTO getItem(int position){
        if(items.size()>position){
            return items.get(position);
        }
        return null;
    }

    public void setItems(List<AppMusicDTO> appMusicDTOS){
        items.clear();
        if(appMusicDTOS!=null){
            items.addAll(appMusicDTOS);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryViewHolder holder, int position) {
        holder.infoView.setText(items.get(position).author);
        holder.nameView.setText(items.get(position).name);
        // Only added == 1 shows the grey "已添加" state; any other value shows the blue "添加" button.
        // Both branches set text and background because rows are recycled.
        if (items.get(position).added==1){
            holder.addButton.setText("已添加");
            holder.addButton.setBackgroundResource(R.drawable.gradient_grey);
        }else {
            holder.addButton.setText("添加");
            holder.addButton.setBackgroundResource(R.drawable.gradient_blue);
        }
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil reports as too quick are ignored.
                if(FastClickUtil.isFastClick()){
                    return;
                }
                // addListener is used without a null check, so setOnAddClickListener must be
                // called before the user can tap.
                addListener.onAddClick(position);
            }
        });

        GlideImageLoader.displayUrlWithSize(items.get(position).cover,holder.coverView,R.mipmap.ic_launcher,R.mipmap.ic_launcher);

    }


    @NonNull
    @Override
    public LibraryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater=LayoutInflater.from(context);
        View layout=inflater.inflate(R.layout.livemusiclibrary_itme,viewGroup,false);
        return new LibraryViewHolder(layout);
    }

    public void setOnAddClickListener(OnAddClickListener addClickListener){
        addListener=addClickListener;
    }

    public interface OnAddClickListener{
        void onAddClick(int position);
    }

    public class LibraryViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public TextView infoView;
        public TextView addButton;


        public RoundedImageView coverView;

        public LibraryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.LiveMusicLibrary_Name);
            infoView=itemView.findViewById(R.id.LiveMusicLibrary_Info);
            addButton=itemView.findViewById(R.id.LiveMusicLibrary_add);
            coverView=itemView.findViewById(R.id.LiveMusicLibrary_HeadImage);
        }
    }

}
