/*
 * Shows picture slots, each either a loaded image or an "add" placeholder, and turns taps into
 * add, remove or change events on a SelectionListener. The constructor builds one click listener,
 * and every view holder attaches it to both its select button and its whole row. bind stores the
 * row position as the tag on both views so the shared listener can look up the item. The
 * select-mode flag decides whether rows show number badges or delete icons, and whether a
 * select-button tap means add or remove.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.videocommon.R;
import com.evvovia.videocommon.bean.PictureChooseBean;
import com.evvovia.videocommon.callback.SelectionListener;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {

    /**
     * Held by reference, so the caller's later edits to this list are seen here, but rows only
     * change after a notify call.
     */
    private List<PictureChooseBean> pictures;
    private SelectionListener<PictureChooseBean> clickCallback;
    private View.OnClickListener onClickListener;
    private LayoutInflater inflater;

    private boolean selectMode = true; // true 可以选择照片， false展示已选好数据

    public PictureAdapter(Context context, List<PictureChooseBean> list) {
        this.pictures = list;
        inflater = LayoutInflater.from(context);

        // One listener serves every row. It tells the select button from the row by view id and
        // reads the position that bind put in the tag. Taps that come before any bind, or before a
        // callback is set, carry no usable data and are dropped.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvSelect) {
                    if (v.getTag() == null || clickCallback == null) {
                        return;
                    }
                    int pos = (int) v.getTag();
                    PictureChooseBean data = pictures.get(pos);
                    // In select mode the button always reports onAdd. Otherwise it reports
                    // onRemove only for a slot that has a path, so tapping an empty placeholder
                    // does nothing.
                    if (selectMode) {
                        clickCallback.onAdd(data, pos);
                    } else if (!TextUtils.isEmpty(data.getPath())) {
                        clickCallback.onRemove(data, pos);
                    }
                } else {
                    if (v.getTag() == null || clickCallback == null) {
                        return;
                    }
                    int pos = (int) v.getTag();
                    PictureChooseBean data = pictures.get(pos);
                    // A row tap reports onChange in both modes and also for empty slots.
                    clickCallback.onChange(data, pos);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        holder.bind(pictures.get(position), position);
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureViewHolder(inflater.inflate(R.layout.item_video_publish_picture, parent, false));
    }


    /**
     * Does not refresh the list itself; rows already bound keep their old badges until they are
     * rebound, for example after notifyDataSetChanged.
     */
    public void setSelectMode(boolean select) {
        this.selectMode = select;
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }


    public void setOnItemClickListener(SelectionListener<PictureChooseBean> listener) {
        this.clickCallback = listener;
    }

    class PictureViewHolder extends RecyclerView.ViewHolder {

        ImageView coverView;
        ImageView noneView;
        ImageView deleteView;
        TextView numView;
        TextView selectView;
        TextView bgView;

        public PictureViewHolder(View i) {
            super(i);

            coverView = i.findViewById(R.id.cover);
            numView = i.findViewById(R.id.tvNum);
            noneView = i.findViewById(R.id.ivNone);
            bgView = i.findViewById(R.id.tvBg);
            selectView = i.findViewById(R.id.tvSelect);
            deleteView = i.findViewById(R.id.ivDelete);

            selectView.setOnClickListener(onClickListener);
            itemView.setOnClickListener(onClickListener);
        }

        void bind(PictureChooseBean data, int pos) {
            selectView.setTag(pos);
            itemView.setTag(pos);
            // Each image and visibility is set in both branches because holders are reused, and a
            // row bound earlier to other data must not keep its old state.
            if (!TextUtils.isEmpty(data.getPath())){
                bgView.setVisibility(View.GONE);
                coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Any path containing the text http, which includes https paths, is loaded as a
                // remote URL; anything else is read as a local file path.
                if (data.getPath().contains("http")){
                    GlideImageLoader.displayUrl(data.getPath(), coverView);
                }else {
                    GlideImageLoader.displayFromPath(data.getPath(), coverView);
                }
            }else {
                bgView.setVisibility(View.VISIBLE);
                coverView.setScaleType(ImageView.ScaleType.CENTER);
                coverView.setImageResource(R.mipmap.icon_picture_add);
            }
            if (selectMode) {
                // Only a positive index is shown as a number, so an index of 3 becomes the text 3;
                // 0 or below shows the empty marker instead.
                if (data.getIndex()>0){
                    numView.setVisibility(View.VISIBLE);
                    numView.setText(data.getIndex()+"");
                    noneView.setVisibility(View.GONE);
                }else {
                    numView.setVisibility(View.GONE);
                    noneView.setVisibility(View.VISIBLE);
                }
                deleteView.setVisibility(View.GONE);
            } else {
                numView.setVisibility(View.GONE);
                noneView.setVisibility(View.GONE);
                // Outside select mode only real pictures get a delete icon, never the empty add
                // slot.
                if (!TextUtils.isEmpty(data.getPath())){
                    deleteView.setVisibility(View.VISIBLE);
                }else {
                    deleteView.setVisibility(View.GONE);
                }
            }
        }
    }

}
