/*
 * Backs the image slots on a report form, one File per slot. A slot is shown either as the upload
 * placeholder with its delete button hidden, or as the loaded file with delete visible. Taps on a
 * slot go to the base class's item listener with that slot's File, and taps on delete go to
 * OnImageDeleteListener with the position. Both are throttled by FastClickUtil. The adapter never
 * changes the list itself: adding and removing files is left to the caller.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.ItemReportImageBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

import java.io.File;

public class ReportImageAdapter extends BaseRecyclerAdapter<File> {

    private OnImageDeleteListener imageDeleteListener;

    public ReportImageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReportImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_report_image, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        imageViewHolder.binding.executePendingBindings();
        // For the first slot the choice depends on list size, not the entry: a one-element list
        // always shows the placeholder, and a longer list always loads element 0 as an image.
        if (position == 0) {
            //第一张图片
            if (mList.size() == 1) {
                //图片为空，展示+号默认图
                imageViewHolder.binding.ivImage.setImageResource(R.mipmap.icon_report_image_upload);
                imageViewHolder.binding.ivImageDelete.setVisibility(View.GONE);
            } else {
                GlideImageLoader.displayFileWithSize(mList.get(position), imageViewHolder.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                imageViewHolder.binding.ivImageDelete.setVisibility(View.VISIBLE);
            }
        } else {
            // Later slots are placeholders exactly when their entry is null.
            if (mList.get(position) == null) {
                //图片为空，展示+号默认图
                imageViewHolder.binding.ivImage.setImageResource(R.mipmap.icon_report_image_upload);
                imageViewHolder.binding.ivImageDelete.setVisibility(View.GONE);
            } else {
                GlideImageLoader.displayFileWithSize(mList.get(position), imageViewHolder.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                imageViewHolder.binding.ivImageDelete.setVisibility(View.VISIBLE);
            }
        }
        imageViewHolder.binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil reports as too quick are dropped before reaching the
                // listener.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    // Uses the position captured at bind time and passes that slot's File, which
                    // is null for a placeholder slot after the first, so the listener can tell
                    // "add" from "view".
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
        imageViewHolder.binding.ivImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if(imageDeleteListener!=null){
                    // Only the position is reported; the caller must remove the file and notify
                    // the adapter, because the list is not changed here.
                    imageDeleteListener.onDelete(position);
                }
            }
        });
    }

    public void setOnImageDeleteListener(OnImageDeleteListener listener){
        this.imageDeleteListener = listener;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ItemReportImageBinding binding;

        public ImageViewHolder(ItemReportImageBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    /**
     * Lets the owning screen react to a slot's delete button, receiving the slot's position.
     */
    public interface OnImageDeleteListener{
        void onDelete(int  position);
    }
}
