/*
 * Lays out one video card per item of the base adapter's mList, showing cover, title and
 * description, and opens the play screen for that video's id when tapped. PagePagerAdapter gives
 * each three-item carousel page its own instance, so mList never holds more than three videos.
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
import com.evvovia.main.databinding.ItemDramaHallThreeListBinding;
import com.evvovia.shortvideo.modelvo.TelevisionVideoSimpleVO;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class ThreeListAdapter extends BaseRecyclerAdapter<TelevisionVideoSimpleVO> {

    public ThreeListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the carousel-specific card layout, not the one used by DramaListAdapter.
        ItemDramaHallThreeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drama_hall_three_list, parent, false);
        return new ThreeListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder creates only ThreeListViewHolder instances.
        ThreeListViewHolder listViewHolder = (ThreeListViewHolder) holder;
        listViewHolder.binding.executePendingBindings();
        // An empty cover URL clears the image, so a recycled card does not keep the previous
        // cover.
        if (!TextUtils.isEmpty(mList.get(position).televisionVideoCoverImg)){
            GlideImageLoader.displayUrl(mList.get(position).televisionVideoCoverImg, listViewHolder.binding.ivVideoCover);
        } else {
            listViewHolder.binding.ivVideoCover.setImageResource(0);
        }

        // Title and description come straight from the same mList entry as the cover.
        listViewHolder.binding.tvVideoTitle.setText(mList.get(position).televisionVideoTitle);
        listViewHolder.binding.tvVideoDesc.setText(mList.get(position).televisionVideoDesc);

        // The listener is replaced on each bind and uses the position captured here. The
        // FastClickUtil check drops a tap that comes too soon after the previous one, so one tap
        // opens one play screen.
        listViewHolder.binding.layoutItemDramaHallThree.setOnClickListener(new View.OnClickListener() {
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
    class ThreeListViewHolder extends RecyclerView.ViewHolder {

        ItemDramaHallThreeListBinding binding;

        public ThreeListViewHolder(ItemDramaHallThreeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
