/*
 * Builds the scrolling short-video hall: an optional banner row, a fixed row of two shortcut
 * buttons, then one row per partition, whose partitionStyle picks a featured-video-plus-grid
 * layout, a two-column grid, or a paged three-column carousel. setBanners and setList refill the
 * shared banners and partitions lists and refresh everything. getItemCount, getItemViewType and
 * toDataPosition all offset positions by one or two header rows depending on whether banners is
 * empty, so they must change together. The nested view holders read the adapter's context, banners
 * and the two shared item decorations. Tapping a video card routes to the play screen with that
 * video's id.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.livecommon.view.BannerHelper;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemDramaHallBannerBinding;
import com.evvovia.main.databinding.ItemDramaHallNoneBinding;
import com.evvovia.main.databinding.ItemDramaHallOneBinding;
import com.evvovia.main.databinding.ItemDramaHallOperateBinding;
import com.evvovia.main.databinding.ItemDramaHallThreeBinding;
import com.evvovia.main.databinding.ItemDramaHallTwoBinding;
import com.evvovia.main.video.PlayableItem;
import com.evvovia.shortvideo.modelvo.TelevisionPartitionVideoVO;
import com.evvovia.shortvideo.modelvo.TelevisionVideoSimpleVO;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频广场页
 */
public class DramaHallAdapter extends RecyclerView.Adapter {

    /**
     * Used to build the decorations, the nested grid layout managers and inner adapters, and the
     * carousel pages and indicators.
     */
    private Context context;

    /**
     * Only ever cleared and refilled, never reassigned. Whether it is empty decides whether
     * position 0 is the banner row or the shortcut row.
     */
    private List<AppAds> banners = new ArrayList<>();

    /**
     * One entry per partition row. Index i sits at adapter position i+1 without banners and i+2
     * with them.
     */
    private List<TelevisionPartitionVideoVO> partitions = new ArrayList<>();

    /**
     * A single instance shared by every one-row holder's nested grid. Each bind removes it before
     * adding it, so a recycled RecyclerView ends up with exactly one copy and not stacked spacing.
     */
    private SpaceItemDecoration oneRowDecoration;

    /**
     * Shared by every two-row holder's nested grid, with the same remove-then-add pattern as
     * oneRowDecoration.
     */
    private SpaceItemDecoration twoRowDecoration;

    public DramaHallAdapter(Context context) {
        this.context = context;
        // Both decorations are created once here so that every bind reuses the same objects; the
        // remove/add pair in the bind methods depends on that identity.
        oneRowDecoration = new SpaceItemDecoration(context, 0, 6, 16);
        twoRowDecoration = new SpaceItemDecoration(context, 0, 6, 16);
    }

    /**
     * Removing the banners drops the banner row, so the shortcut row moves to position 0 and every
     * partition row shifts up by one.
     */
    public void clearBanners() {
        if (banners != null) {
            banners.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Called from OneRowViewHolder.deactivate. The body is empty, so deactivating a one-row item
     * has no effect.
     */
    public void onDeactivate() {
    }

    @Override
    public int getItemCount() {
        // Header rows plus partitions. For example, 3 partitions give 4 rows without banners
        // (shortcuts + 3) and 5 rows with them (banner + shortcuts + 3).
        if (banners.size() == 0) {
            return partitions.size() + 1;
        } else {
            return partitions.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View types: 0 is the banner row, 1 the shortcut row, and 2/3/4 correspond to
        // partitionStyle 1/2/3. For example, with banners present, position 3 reads
        // partitions.get(1); if its style is 2, the type is 3.
        if (banners.size() == 0) {
            if (position == 0) {
                return 1;
            } else {
                if (partitions.get(position - 1).partitionStyle == 1) {
                    return 2;
                } else if (partitions.get(position - 1).partitionStyle == 2) {
                    return 3;
                } else if (partitions.get(position - 1).partitionStyle == 3) {
                    return 4;
                }
            }
        } else {
            if (position == 0) {
                return 0;
            } else if (position == 1) {
                return 1;
            } else {
                if (partitions.get(position - 2).partitionStyle == 1) {
                    return 2;
                } else if (partitions.get(position - 2).partitionStyle == 2) {
                    return 3;
                } else if (partitions.get(position - 2).partitionStyle == 3) {
                    return 4;
                }
            }
        }
        // Reached for any partitionStyle other than 1, 2 or 3; onCreateViewHolder turns -1 into an
        // empty NoneViewHolder.
        return -1;
    }

    /**
     * Copies the elements into the existing list and refreshes all rows. Passing null makes
     * ArrayList.addAll throw a NullPointerException, whereas setList accepts null.
     */
    public void setBanners(List<AppAds> banners) {
        if (this.banners != null) {
            this.banners.clear();
            this.banners.addAll(banners);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type maps to its own binding and holder. Any other value, including -1, falls
        // through to the empty layout.
        if (viewType == 0) {
            ItemDramaHallBannerBinding bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drama_hall_banner, parent, false);
            return new BannerViewHolder(bannerBinding);
        } else if (viewType == 1) {
            ItemDramaHallOperateBinding operateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drama_hall_operate, parent, false);
            return new OperateViewHolder(operateBinding);
        } else if (viewType == 2) {
            ItemDramaHallOneBinding oneBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drama_hall_one, parent, false);
            return new OneRowViewHolder(oneBinding);
        } else if (viewType == 3) {
            ItemDramaHallTwoBinding twoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drama_hall_two, parent, false);
            return new TwoRowViewHolder(twoBinding);
        } else if (viewType == 4) {
            ItemDramaHallThreeBinding threeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drama_hall_three, parent, false);
            return new ThreeRowViewHolder(threeBinding);
        }
        ItemDramaHallNoneBinding noneBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_drama_hall_none, parent, false);
        return new NoneViewHolder(noneBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below hold only because onCreateViewHolder chose the holder class from the
        // same type value. Partition rows first turn the adapter position into a list index with
        // toDataPosition.
        if (getItemViewType(position) == 0) {
            ((BannerViewHolder) holder).bindBanner();
        } else if (getItemViewType(position) == 1) {
            ((OperateViewHolder) holder).bindOperate();
        } else if (getItemViewType(position) == 2) {
            ((OneRowViewHolder) holder).bind(position, partitions.get(toDataPosition(position)));
        } else if (getItemViewType(position) == 3) {
            ((TwoRowViewHolder) holder).bind(partitions.get(toDataPosition(position)));
        } else if (getItemViewType(position) == 4) {
            ((ThreeRowViewHolder) holder).bind(partitions.get(toDataPosition(position)));
        } else {
            ((NoneViewHolder) holder).bind();
        }
    }

    /**
     * Removes the header rows from an adapter position. With banners present, position 2 becomes
     * index 0; without them, position 1 becomes index 0.
     */
    private int toDataPosition(int position) {
        if (banners.size() == 0) {
            return position - 1;
        } else {
            return position - 2;
        }
    }

    /**
     * Replaces all partitions. A null or empty list leaves only the header rows, for example one
     * shortcut row when there are no banners.
     */
    public void setList(List<TelevisionPartitionVideoVO> list) {
        partitions.clear();
        if (list != null && list.size() > 0) {
            this.partitions.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Banner row holder; it always renders the adapter's current banner list.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        ItemDramaHallBannerBinding binding;

        public BannerViewHolder(ItemDramaHallBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Passes the adapter's own banners list rather than a copy, so it shows whatever
         * setBanners last stored.
         */
        public void bindBanner() {
            BannerHelper.setupBanner(
                    binding.convenientBanner,
                    banners,
                    context
            );
        }
    }

    class OperateViewHolder extends RecyclerView.ViewHolder {

        ItemDramaHallOperateBinding binding;

        public OperateViewHolder(ItemDramaHallOperateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click listeners are set again on every bind. The FastClickUtil check drops a tap
         * that arrives too soon after the previous one, so rapid taps open one screen rather than
         * several.
         */
        public void bindOperate() {
            binding.executePendingBindings();
            IconLoader.showVcUnitIcon(binding.ivIcon);
            binding.layoutDramaHallIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    //我的金币
                    ARouter.getInstance()
                            .build("/YLMoney/MyCoinActivity")
                            .navigation();
                }
            });
            binding.layoutDramaHallTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    //任务中心
                    ARouter.getInstance()
                            .build("/YLAnchorCenter/TaskCenterActivity")
                            .navigation();
                }
            });
        }
    }

    /**
     * Holder for rows whose partitionStyle is not recognised; it shows a layout with no data.
     */
    class NoneViewHolder extends RecyclerView.ViewHolder {

        ItemDramaHallNoneBinding binding;

        public NoneViewHolder(ItemDramaHallNoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            binding.executePendingBindings();
        }
    }

    /**
     * Featured-video row. It satisfies PlayableItem, but onPause and onResume do nothing and
     * getVideoView supplies no view.
     */
    class OneRowViewHolder extends RecyclerView.ViewHolder implements PlayableItem {

        ItemDramaHallOneBinding binding;

        /**
         * Stored by bind so that preloadCover can read the partition later.
         */
        TelevisionPartitionVideoVO partition;

        public OneRowViewHolder(ItemDramaHallOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Treats the first video as the featured card and puts the rest in a two-column grid.
         * televisionVideoSimpleVOList must be non-empty, because get(0) is called unconditionally.
         */
        public void bind(int position, TelevisionPartitionVideoVO partitionVideoVO) {
            binding.executePendingBindings();
            this.partition = partitionVideoVO;

            binding.tvPartitionName.setText(partitionVideoVO.televisionPartitionName);

            // Cover choice: use televisionVideoImg only when it is non-empty and a GIF, otherwise
            // use televisionVideoCoverImg if present. If neither applies, the image is cleared so
            // a recycled row does not keep a previous cover.
            if (!TextUtils.isEmpty(partitionVideoVO.televisionVideoSimpleVOList.get(0).televisionVideoImg) && StringUtil.isGif(partitionVideoVO.televisionVideoSimpleVOList.get(0).televisionVideoImg)) {
                GlideImageLoader.displayUrl(partitionVideoVO.televisionVideoSimpleVOList.get(0).televisionVideoImg, binding.ivVideoCover);
            } else if (!TextUtils.isEmpty(partitionVideoVO.televisionVideoSimpleVOList.get(0).televisionVideoCoverImg)) {
                GlideImageLoader.displayUrl(partitionVideoVO.televisionVideoSimpleVOList.get(0).televisionVideoCoverImg, binding.ivVideoCover);
            } else {
                binding.ivVideoCover.setImageResource(0);
            }

            binding.tvVideoTitle.setText(partitionVideoVO.televisionVideoSimpleVOList.get(0).televisionVideoTitle);
            binding.tvVideoDesc.setText(partitionVideoVO.televisionVideoSimpleVOList.get(0).televisionVideoDesc);

            // For example, 5 videos give 1 featured card and 4 grid cells in two rows. With
            // exactly 1 video the grid is hidden.
            if (partitionVideoVO.televisionVideoSimpleVOList.size() > 1) {
                binding.rvDramaHallOne.setVisibility(View.VISIBLE);
                List<TelevisionVideoSimpleVO> moreList = new ArrayList<>();
                // Copies the tail into a new list, so the inner adapter does not hold a subList
                // view backed by the partition's list.
                moreList.addAll(partitionVideoVO.televisionVideoSimpleVOList.subList(1, partitionVideoVO.televisionVideoSimpleVOList.size()));
                // A new layout manager and inner adapter are attached on every bind, so a recycled
                // row never shows the previous partition's videos.
                binding.rvDramaHallOne.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
                BaseRecyclerAdapter<TelevisionVideoSimpleVO> adapter = new DramaListAdapter(context);
                binding.rvDramaHallOne.setAdapter(adapter);
                // Removing first keeps exactly one copy of the shared decoration on this
                // RecyclerView when the holder is rebound.
                binding.rvDramaHallOne.removeItemDecoration(oneRowDecoration);
                binding.rvDramaHallOne.addItemDecoration(oneRowDecoration);
                adapter.setList(moreList);
            } else {
                binding.rvDramaHallOne.setVisibility(View.GONE);
            }

            // Only the featured card uses this listener; the grid cells get their own from
            // DramaListAdapter.
            binding.layoutItemHallOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    ARouter.getInstance().build("/YLDrama/DramaPlayActivity")
                            .withInt("dramaPlayType", 0)
                            .withLong("dramaId", partitionVideoVO.televisionVideoSimpleVOList.get(0).id)
                            .navigation();
                }
            });
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {

        }

        /**
         * Reads partition, which only bind sets, so calling this before the first bind throws a
         * NullPointerException.
         */
        @Override
        public void preloadCover() {
            if (TextUtils.isEmpty(partition.televisionVideoSimpleVOList.get(0).televisionVideoImg)) {
                return;
            }
            if (StringUtil.isGif(partition.televisionVideoSimpleVOList.get(0).televisionVideoImg)) {
                return;
            }
        }

        /**
         * Delegates to the adapter-level onDeactivate hook.
         */
        @Override
        public void deactivate() {
            onDeactivate();
        }

        @Override
        public View getVideoView() {
            return null;
        }
    }

    /**
     * Grid-only row: all of the partition's videos go into the two-column nested list.
     */
    class TwoRowViewHolder extends RecyclerView.ViewHolder {

        ItemDramaHallTwoBinding binding;

        public TwoRowViewHolder(ItemDramaHallTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TelevisionPartitionVideoVO partitionVideoVO) {
            binding.executePendingBindings();

            binding.tvPartitionName.setText(partitionVideoVO.televisionPartitionName);

            binding.rvDramaHallTwo.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
            BaseRecyclerAdapter<TelevisionVideoSimpleVO> adapter = new DramaListAdapter(context);
            binding.rvDramaHallTwo.setAdapter(adapter);
            binding.rvDramaHallTwo.removeItemDecoration(twoRowDecoration);
            binding.rvDramaHallTwo.addItemDecoration(twoRowDecoration);
            // The partition's list is handed over directly, not copied as it is in the one-row
            // case.
            adapter.setList(partitionVideoVO.televisionVideoSimpleVOList);
        }
    }

    /**
     * Carousel row: pages of up to three videos, with one radio button per page as an indicator.
     */
    class ThreeRowViewHolder extends RecyclerView.ViewHolder {

        ItemDramaHallThreeBinding binding;

        /**
         * Kept so the next bind can detach it; otherwise a recycled holder would collect one
         * listener per bind.
         */
        ViewPager.OnPageChangeListener pageChangeListener;

        public ThreeRowViewHolder(ItemDramaHallThreeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TelevisionPartitionVideoVO partitionVideoVO) {
            binding.executePendingBindings();

            binding.tvPartitionName.setText(partitionVideoVO.televisionPartitionName);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewPager.getLayoutParams();
            // Height = (screen width − 46dp) / 2 + 2dp. For example, a 1080 px screen at density 3
            // gives (1080 − 138) / 2 + 6 = 477 px.
            layoutParams.height = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(46)) / 2 + DensityUtils.dp2px(2);
            binding.viewPager.setLayoutParams(layoutParams);
            // ViewPager keeps up to 5 pages on each side of the current one attached.
            binding.viewPager.setOffscreenPageLimit(5);
            if (pageChangeListener != null) {
                binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Checks the indicator that matches the selected page. The bounds check skips
                    // positions that have no matching button.
                    if (binding.rgSelect != null && binding.rgSelect.getChildCount() > position) {
                        ((RadioButton) binding.rgSelect.getChildAt(position)).setChecked(true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            binding.viewPager.addOnPageChangeListener(pageChangeListener);
            // The pager adapter builds all its pages up front, one per three videos. Setting it
            // also returns the pager to page 0.
            PagePagerAdapter pagerAdapter = new PagePagerAdapter(context, partitionVideoVO.televisionVideoSimpleVOList);
            binding.viewPager.setAdapter(pagerAdapter);
            // Indicators are rebuilt on every bind so their count matches the page count. For
            // example, 7 videos give 3 pages and 3 buttons.
            binding.rgSelect.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(context);
            int size = pagerAdapter.getCount();
            for (int i = 0; i < size; i++) {
                RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.view_drama_hall_three_indicator, binding.rgSelect, false);
                // Each button gets a distinct id based on its page index, which the RadioGroup
                // uses to track the checked child.
                radioButton.setId(10000 + i);
                // The first button is checked to match page 0, which is shown after setAdapter.
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                binding.rgSelect.addView(radioButton);
            }
        }
    }
}
