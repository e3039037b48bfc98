/*
 * Lays out one short-video card per item of the base adapter's mList, showing cover, title and
 * description, and opens the play screen for that video's id when tapped. DramaHallAdapter uses it
 * as the two-column grid inside its one-row and two-row sections.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemDramaListBinding;
import com.evvovia.shortvideo.modelvo.TelevisionVideoSimpleVO;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class DramaListAdapter extends BaseRecyclerAdapter<TelevisionVideoSimpleVO> {

    public DramaListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDramaListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drama_list, parent, false);
        return new ListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder creates only ListViewHolder instances.
        ListViewHolder listViewHolder = (ListViewHolder) holder;

        listViewHolder.binding.executePendingBindings();

        // An empty cover URL clears the image, so a recycled card does not show the previous
        // video's cover.
        if (!TextUtils.isEmpty(mList.get(position).televisionVideoCoverImg)){
            GlideImageLoader.displayUrl(mList.get(position).televisionVideoCoverImg, listViewHolder.binding.ivVideoCover);
        } else {
            listViewHolder.binding.ivVideoCover.setImageResource(0);
        }

        listViewHolder.binding.tvVideoTitle.setText(mList.get(position).televisionVideoTitle);
        listViewHolder.binding.tvVideoDesc.setText(mList.get(position).televisionVideoDesc);

        // The listener is replaced on each bind. It reads mList at the position captured here, and
        // the FastClickUtil check drops a tap that comes too soon after the previous one.
        listViewHolder.binding.layoutItemDramaList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/YLDrama/DramaPlayActivity")
                        .withInt("dramaPlayType", 0)
                        .withLong("dramaId", mList.get(position).id)
                        .navigation();
            }
        });
    }

    /**
     * Holds the card's binding so onBindViewHolder can reach its views.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {

        ItemDramaListBinding binding;

        public ListViewHolder(ItemDramaListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
