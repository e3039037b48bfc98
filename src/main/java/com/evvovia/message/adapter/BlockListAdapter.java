/*
 * Lists ApiUserBlackInfoVO entries, one row each, showing avatar, name, signature, a sex/age badge
 * and two level images. Two clicks per row are handled, and FastClickUtil drops rapid repeats of
 * each. A tap on the row opens the "/YLHomePage/HomePageActivity" route with the user's id. A tap
 * on the cancel view is not handled here and goes to the base class's mOnItemClickListener.
 */
package com.evvovia.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.buscommon.modelvo.ApiUserBlackInfoVO;
import com.evvovia.commonview.helper.SexBadgeView;
import com.evvovia.message.R;
import com.evvovia.message.databinding.ItemBlockListBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.FastClickUtil;

public class BlockListAdapter extends BaseRecyclerAdapter<ApiUserBlackInfoVO> {


    public BlockListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BlockListViewHolder mHolder = (BlockListViewHolder) holder;
        // Runs any pending binding work at once; the row's views are then set by hand from the
        // item rather than through binding variables.
        mHolder.binding.executePendingBindings();
        String src = mList.get(position).userAvatar;
        GlideImageLoader.displayUrlWithSize(src, mHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        mHolder.binding.tvUserMame.setText(mList.get(position).userName);
        mHolder.binding.tvSign.setText(mList.get(position).signature);
        SexBadgeView.getInstance().drawSexBadge(mContext, mHolder.binding.layoutSex, mList.get(position).userSex, mList.get(position).userAge);
        GlideImageLoader.displayUrl(mList.get(position).userGradeImg, mHolder.binding.ivUserLevel);
        GlideImageLoader.displayUrl(mList.get(position).anchorGradeImg, mHolder.binding.ivAnLevel);
        // A new listener replaces the old one on each bind; it reads the item at the position
        // given to this bind.
        mHolder.binding.layoutBlockListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The user id goes as a long extra named "userId"; navigation() is called with no
                // context.
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId", mList.get(position).userId)
                        .navigation();
            }
        });
        mHolder.binding.tvBlockCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Without a listener the cancel tap does nothing; otherwise it gets both the
                // position and the item.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // DataBindingUtil.inflate resolves item_block_list through the module's
        // DataBinderMapperImpl, whose root-tag check applies here. attachToParent is false because
        // RecyclerView adds the view itself.
        ItemBlockListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_block_list, viewGroup, false);
        return new BlockListViewHolder(binding);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the child views through its fields.
     */
    class BlockListViewHolder extends RecyclerView.ViewHolder {
        ItemBlockListBinding binding;

        public BlockListViewHolder(ItemBlockListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
