/*
 * Shows a ranking as one header row of the top three entries, followed by a plain row for each
 * remaining entry. setItems splits the incoming list between topThree and items; addItems appends
 * to items only. getItemViewType and getItemCount treat adapter position 0 as the header and
 * position p as items[p - 1]. Any tap on a podium slot or a row routes to the home page with that
 * entry's userId.
 */
package com.evvovia.ranking.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.ranking.R;
import com.evvovia.ranking.databinding.GiftcontributionItmeBinding;
import com.evvovia.ranking.databinding.ProfitlistHeaditmeBinding;
import com.evvovia.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflating both row types, in place of the parent view's context.
     */
    private Context context;
    // 缓存数据集合
    private List<RanksDto> items = new ArrayList<>();
    /**
     * Holds up to three leading entries for the header; only setItems changes it.
     */
    private List<RanksDto> topThree = new ArrayList<>();

    public RankListAdapter(Context context) {
        this.context = context;
    }

    //追加数据
    public void addItems(List<RanksDto> newItems) {
        // Only the rows below the header grow, and topThree is left unchanged. After setItems,
        // items is the adapter's own copy, so appending leaves the caller's list untouched.
        items.addAll(newItems);
        // Rebinds every row, including the header. An appended page therefore moves the
        // bottom-rounded background onto the new last row.
        notifyDataSetChanged();
    }

    /**
     * Replaces both lists. For 5 entries, topThree gets entries 0 to 2, items gets entries 3 and
     * 4, and getItemCount returns 3.
     */
    public void setItems(List<RanksDto> newItems) {
        items.clear();
        topThree.clear();
        // The three size checks fill topThree in order, so it holds min(size, 3) entries and the
        // header can branch on its size.
        int size = newItems.size();

        if (size > 0) {
            topThree.add(newItems.get(0));
        }
        if (size > 1) {
            topThree.add(newItems.get(1));
        }

        if (size > 2) {
            topThree.add(newItems.get(2));
        }

        // Below 3 entries items stays empty from the clear above. Exactly 3 gives subList(3, 3),
        // which is also empty. The result is a copy, not a view backed by newItems.
        if (size >= 3) {
            this.items = new ArrayList<>(newItems.subList(3, newItems.size()));
        }
        notifyDataSetChanged();
    }

    //列表项数量（含头部）
    @Override
    public int getItemCount() {
        // The extra 1 is the header, which is always present. An empty ranking still shows one
        // header row, with all three podium slots set to GONE.
        return items.size() + 1;
    }

    //绑定的数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Plain rows map adapter position p to items[p - 1], so position 1 is the fourth-ranked
        // entry. The size check skips binding when items is empty.
        if (holder instanceof RankListViewHolder) {
            if (items.size() > 0) {
                ((RankListViewHolder) holder).bind(items.get(position - 1), position - 1);
            }
        } else {
            ((TopThreeViewHolder) holder).bindTopThree();
        }
    }

    //创建item项的数据
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is the podium header and any other type is a normal row, matching getItemViewType
        // below.
        if (viewType == 0) {
            ProfitlistHeaditmeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.profitlist_headitme, parent, false);
            return new TopThreeViewHolder(binding);
        } else {
            GiftcontributionItmeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.giftcontribution_itme, parent, false);
            return new RankListViewHolder(binding);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a plain ranking row.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public class TopThreeViewHolder extends RecyclerView.ViewHolder {
        ProfitlistHeaditmeBinding binding;

        public TopThreeViewHolder(ProfitlistHeaditmeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each topThree size from 0 to 3 has its own branch that sets the visibility of all three
         * slots. A slot is shown only when topThree has an entry for it.
         */
        public void bindTopThree() {
            IconLoader.showVcUnitIcon(binding.ivCoin1);
            IconLoader.showVcUnitIcon(binding.ivCoin2);
            IconLoader.showVcUnitIcon(binding.ivCoin3);
            // No entries: all three slots are hidden, so only the coin icons set above remain in
            // the layout.
            if (topThree.size() == 0) {
                binding.item1.setVisibility(View.GONE);
                binding.item2.setVisibility(View.GONE);
                binding.item3.setVisibility(View.GONE);
            } else if (topThree.size() == 1) {
                binding.item1.setVisibility(View.VISIBLE);
                binding.item2.setVisibility(View.GONE);
                binding.item3.setVisibility(View.GONE);
                // A null or empty avatar falls back to ic_launcher, which is also the placeholder
                // and error image for the load.
                if (topThree.get(0).avatar != null && !topThree.get(0).avatar.equals("")) {
                    String imgUrl = topThree.get(0).avatar;
                    GlideImageLoader.displayUrlWithSize(imgUrl, binding.avatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar1.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name1.setText(topThree.get(0).username);
                // The (long) cast drops any fractional part of delta, so 88.6 would show as "88".
                binding.votes1.setText((long) topThree.get(0).delta + "");
            } else if (topThree.size() == 2) {
                // Two entries: the first and second slots are shown and the third is hidden. The
                // first slot is filled exactly as in the one-entry branch.
                binding.item1.setVisibility(View.VISIBLE);
                binding.item2.setVisibility(View.VISIBLE);
                binding.item3.setVisibility(View.GONE);
                if (topThree.get(0).avatar != null && !topThree.get(0).avatar.equals("")) {
                    String imgUrl = topThree.get(0).avatar;
                    GlideImageLoader.displayUrlWithSize(imgUrl, binding.avatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar1.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name1.setText(topThree.get(0).username);
                binding.votes1.setText((long) topThree.get(0).delta + "");

                if (topThree.get(1).avatar != null && !topThree.get(1).avatar.equals("")) {
                    String imgUrl = topThree.get(1).avatar;
                    GlideImageLoader.displayUrlWithSize(imgUrl, binding.avatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar2.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name2.setText(topThree.get(1).username);
                binding.votes2.setText((long) topThree.get(1).delta + "");
            } else if (topThree.size() == 3) {
                // Three entries: all slots are shown, each from the topThree entry at the same
                // index.
                binding.item1.setVisibility(View.VISIBLE);
                binding.item2.setVisibility(View.VISIBLE);
                binding.item3.setVisibility(View.VISIBLE);
                if (topThree.get(0).avatar != null && !topThree.get(0).avatar.equals("")) {
                    String imgUrl = topThree.get(0).avatar;
                    GlideImageLoader.displayUrlWithSize(imgUrl, binding.avatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar1.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name1.setText(topThree.get(0).username);
                binding.votes1.setText((long) topThree.get(0).delta + "");

                if (topThree.get(1).avatar != null && !topThree.get(1).avatar.equals("")) {
                    String imgUrl = topThree.get(1).avatar;
                    GlideImageLoader.displayUrlWithSize(imgUrl, binding.avatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar2.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name2.setText(topThree.get(1).username);
                binding.votes2.setText((long) topThree.get(1).delta + "");

                if (topThree.get(2).avatar != null && !topThree.get(2).avatar.equals("")) {
                    String imgUrl = topThree.get(2).avatar;
                    GlideImageLoader.displayUrlWithSize(imgUrl, binding.avatar3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar3.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name3.setText(topThree.get(2).username);
                binding.votes3.setText((long) topThree.get(2).delta + "");
            }

            // The listeners are attached to all three slots on every header bind. A hidden slot
            // takes no taps, so each slot's topThree.get call runs only when that entry exists.
            binding.item1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", topThree.get(0).userId).navigation();
                }
            });

            binding.item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", topThree.get(1).userId).navigation();
                }
            });

            binding.item3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", topThree.get(2).userId).navigation();
                }
            });
        }
    }

    //创建Item(每一项)的数据
    public class RankListViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding for a plain row; bind fills it from one RanksDto.
         */
        GiftcontributionItmeBinding binding;

        public RankListViewHolder(@NonNull GiftcontributionItmeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * position here is the index into items, not the adapter position. Index 0 gets a
         * top-rounded background with no divider, the last index gets a bottom-rounded one, and
         * rows between get plain white. With a single item, the first branch matches, so it gets
         * top rounding only.
         */
        public void bind(final RanksDto ranks, final int position) {

            IconLoader.showVcUnitIcon(binding.ivCoin);
            if (position == 0) {
                binding.viewItemDivider.setVisibility(View.GONE);
                binding.layoutListItemBg.setBackgroundResource(R.drawable.bg_white_top_8);
            } else if (position == items.size() - 1) {
                binding.viewItemDivider.setVisibility(View.VISIBLE);
                binding.layoutListItemBg.setBackgroundResource(R.drawable.bg_white_bottom_8);
            } else {
                binding.viewItemDivider.setVisibility(View.VISIBLE);
                binding.layoutListItemBg.setBackgroundColor(Color.WHITE);
            }

            // executePendingBindings applies the new model at once instead of on the next frame,
            // so a recycled row does not briefly show its old data.
            binding.setViewModel(ranks);
            binding.executePendingBindings();
            // ranks is captured directly, so a tap opens the home page of the entry bound here,
            // whatever the row's current adapter position.
            binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", ranks.userId).navigation();
                }
            });


        }
    }
}
