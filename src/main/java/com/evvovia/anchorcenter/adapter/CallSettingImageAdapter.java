/*
 * Shows a row of image slots for call settings, where each item is a URL string. A slot that holds
 * no image shows the picture placeholder, and a slot that holds one shows a delete button. Image
 * taps go to the base class item listener with the slot's position and string. Delete taps go to
 * the OnImageDeleteListener with the position, which leaves the list change to the caller. Slot 0
 * follows a special rule based on list size rather than on its own content.
 */
package com.evvovia.anchorcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.databinding.ItemCallSettingImageBinding;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class CallSettingImageAdapter extends BaseRecyclerAdapter<String> {

    public CallSettingImageAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        // Slot 0 is judged by list size. With one entry it shows the placeholder whatever that
        // entry holds; with two it loads the image but hides delete; with three or more it loads
        // the image and allows delete. For example, [urlA, ""] shows urlA with no delete button in
        // slot 0 and the placeholder in slot 1.
        if (position == 0){
            if (mList.size() == 1){
                viewHolder.binding.ivImage.setImageResource(R.mipmap.icon_call_setting_picture);
                viewHolder.binding.ivImageDelete.setVisibility(View.GONE);
            }else if(mList.size() == 2){
                // A fixed image-processing query string is appended to the stored URL before
                // loading, with ic_launcher as both the placeholder and the error image.
                String url = mList.get(position)+ "?imageView2/5/w/360/h/360/q/90";
                GlideImageLoader.displayUrlWithSize(url,viewHolder.binding.ivImage,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
                viewHolder.binding.ivImageDelete.setVisibility(View.GONE);
            }else {
                String url = mList.get(position)+ "?imageView2/5/w/360/h/360/q/90";
                GlideImageLoader.displayUrlWithSize(url,viewHolder.binding.ivImage,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
                viewHolder.binding.ivImageDelete.setVisibility(View.VISIBLE);
            }
        }else {
            // Slots after the first are judged by content: an empty or null string shows the
            // placeholder without a delete button.
            if (TextUtils.isEmpty(mList.get(position))){
                viewHolder.binding.ivImage.setImageResource(R.mipmap.icon_call_setting_picture);
                viewHolder.binding.ivImageDelete.setVisibility(View.GONE);
            }else {
                String url = mList.get(position)+ "?imageView2/5/w/360/h/360/q/90";
                GlideImageLoader.displayUrlWithSize(url,viewHolder.binding.ivImage,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
                viewHolder.binding.ivImageDelete.setVisibility(View.VISIBLE);
            }
        }

        // The image tap also fires for placeholder slots, so the listener receives their possibly
        // empty string along with the position.
        viewHolder.binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position,mList.get(position));
                }
            }
        });

        viewHolder.binding.ivImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (deleteListener != null){
                    deleteListener.onDelete(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallSettingImageBinding itemBinding;
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_call_setting_image, parent, false);
        return new ImageViewHolder(itemBinding);
    }

    public void setOnImageDeleteListener(OnImageDeleteListener listener) {
        this.deleteListener = listener;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ItemCallSettingImageBinding binding;
        public ImageViewHolder(ItemCallSettingImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnImageDeleteListener deleteListener;

    public interface OnImageDeleteListener{
        void onDelete(int index);
    }
}
