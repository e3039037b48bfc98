/*
 * Binds emoji names to image cells for one page of the face picker and turns taps into callbacks.
 * bind stores each name as the cell's tag. A single click listener, shared by every holder, reads
 * that tag back: "<" is treated as backspace, and any other non-empty name is treated as a face
 * selection. Empty names are padding cells; they get no image and are made unclickable.
 */
package com.evvovia.imjmessage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.imjmessage.R;
import com.evvovia.util.utils.FaceUtil;
import com.evvovia.util.utils.LogUtil;

import java.util.List;

public class FaceAdapter extends RecyclerView.Adapter<FaceAdapter.FaceViewHolder> {

    private List<String> data;
    private LayoutInflater inflater;
    /**
     * Built once in the constructor and attached to each cell when its holder is created, so it
     * can only tell what was tapped from the view's tag and id.
     */
    private View.OnClickListener clickListener;

    /**
     * Receives either a chosen face together with its drawable resource id, or a backspace request
     * from the delete cell.
     */
    public interface OnFaceClickListener {
        void onFaceSelected(String faceName, int resourceId);

        void onBackspace();
    }

    public FaceAdapter(List<String> data, LayoutInflater inflater, final OnFaceClickListener listener) {
        this.data = data;
        this.inflater = inflater;
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object before = v.getTag();
                LogUtil.log("点击了表情" + before.toString() + listener);
                if (before != null && listener != null) {
                    // Every tag is a String, because bind stores the face name there.
                    String faceName = (String) v.getTag();
                    if (!TextUtils.isEmpty(faceName)) {
                        if ("<".equals(faceName)) {
                            listener.onBackspace();
                        } else {
                            // bind set the view id to the face's drawable id, so getId returns the
                            // resource to insert.
                            listener.onFaceSelected(faceName, v.getId());
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(FaceViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public FaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_face_img, parent, false);
        return new FaceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class FaceViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public FaceViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView;
            image.setOnClickListener(clickListener);
        }

        void bind(String faceName) {
            // The tag is set even for empty names, so a recycled cell does not keep the previous
            // face's name as its tag.
            image.setTag(faceName);
            if (!TextUtils.isEmpty(faceName)) {
                image.setClickable(true);
                if ("<".equals(faceName)) {
                    image.setImageResource(R.mipmap.icon_del);
                } else {
                    // For a regular name, getResId returns its drawable id, which serves both as
                    // the image shown and as the view id reported on click.
                    int resId = FaceUtil.getResId(faceName);
                    image.setId(resId);
                    image.setImageResource(resId);
                }
            } else {
                // Padding cells are the empty strings added by FacePagerAdapter. Making them
                // unclickable means taps on them produce no callback.
                image.setClickable(false);
            }
        }
    }
}
