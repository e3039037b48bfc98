/*
 * Binds a list of PictureChooseBean items to grid cells and reports taps through a
 * SelectionListener. A single click listener serves every cell; each bind stores the row position
 * as the tag of both the select button and the cell, and the listener reads that tag back to find
 * the item. In multi-select mode the select button calls onAdd and a badge shows the item's index;
 * in single mode it calls onRemove for items with a path and a delete icon is shown instead. A tap
 * anywhere else on the cell calls onChange.
 */
package com.evvovia.videocommon.adapter;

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

    private List<PictureChooseBean> pictures;
    private LayoutInflater inflater;
    /**
     * Defaults to multi-select until setMultiSelect is called.
     */
    private boolean multiSelect = true;
    private View.OnClickListener clickListener;
    private SelectionListener<PictureChooseBean> listener;

    public PictureAdapter(Context context, List<PictureChooseBean> pictureList) {
        this.pictures = pictureList;
        inflater = LayoutInflater.from(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvSelect) {
                    // The tag is null before the first bind and the listener is null until
                    // setOnItemClickListener, so taps are ignored in either case.
                    if (v.getTag() == null || listener == null) {
                        return;
                    }
                    int pos = (int) v.getTag();
                    if (multiSelect) {
                        listener.onAdd(pictures.get(pos), pos);
                    } else {
                        PictureChooseBean picture = pictures.get(pos);
                        // Items without a path are placeholder cells, so there is nothing to
                        // remove.
                        if (!TextUtils.isEmpty(picture.getPath())) {
                            //取消选择
                            listener.onRemove(picture, pos);
                        }
                    }
                } else {
                    if (v.getTag() == null || listener == null) {
                        return;
                    }
                    // Taps on the cell body outside the select button land here.
                    listener.onChange(pictures.get((int) v.getTag()), (int) v.getTag());
                }
            }
        };
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_video_publish_picture, parent, false);
        return new PictureViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        holder.bind(pictures.get(position), position);
    }

    /**
     * Only rows bound after this call show the new mode, because no refresh is triggered here.
     */
    public void setMultiSelect(boolean multi) {
        this.multiSelect = multi;
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    public void setOnItemClickListener(SelectionListener<PictureChooseBean> listener) {
        this.listener = listener;
    }

    /**
     * Both views are wired to the shared listener once, when the holder is created; bind only
     * refreshes the tags and content, so a recycled holder reports its current position.
     */
    class PictureViewHolder extends RecyclerView.ViewHolder {
        ImageView cover, noneIcon, deleteIcon;
        TextView bgText, selectText, numText;

        public PictureViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            numText = itemView.findViewById(R.id.tvNum);
            noneIcon = itemView.findViewById(R.id.ivNone);
            bgText = itemView.findViewById(R.id.tvBg);
            selectText = itemView.findViewById(R.id.tvSelect);
            deleteIcon = itemView.findViewById(R.id.ivDelete);

            selectText.setOnClickListener(clickListener);
            itemView.setOnClickListener(clickListener);
        }

        void bind(PictureChooseBean picture, int position) {
            selectText.setTag(position);
            itemView.setTag(position);

            // A non-empty path loads the image cropped to fill the cell; an empty path shows the
            // centered add icon with the background text.
            if (!TextUtils.isEmpty(picture.getPath())) {
                bgText.setVisibility(View.GONE);
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideImageLoader.displayFromPath(picture.getPath(), cover);
            } else {
                bgText.setVisibility(View.VISIBLE);
                cover.setScaleType(ImageView.ScaleType.CENTER);
                cover.setImageResource(R.mipmap.icon_picture_add);
            }

            if (multiSelect) {
                // An index above 0 counts as selected, so index 2 shows "2"; 0 or less shows the
                // empty marker instead.
                if (picture.getIndex() > 0) {
                    numText.setVisibility(View.VISIBLE);
                    numText.setText(picture.getIndex() + "");
                    noneIcon.setVisibility(View.GONE);
                } else {
                    numText.setVisibility(View.GONE);
                    noneIcon.setVisibility(View.VISIBLE);
                }
                deleteIcon.setVisibility(View.GONE);
            } else {
                numText.setVisibility(View.GONE);
                noneIcon.setVisibility(View.GONE);
                // The delete icon is only shown on cells that hold a picture.
                if (!TextUtils.isEmpty(picture.getPath())) {
                    deleteIcon.setVisibility(View.VISIBLE);
                } else {
                    deleteIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
