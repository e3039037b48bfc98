/*
 * Splits a gift list into pages of at most eight gifts, builds each page once as a four-column
 * grid EasyRecyclerView backed by its own LiveGiftAdapter, and hands those same prebuilt views to
 * a ViewPager. All pages share one click handler, which tracks the current and previous (page,
 * index) pair. When the selection moves, it clears the checked flag on the previously selected
 * cell in that page's adapter. It then passes the clicked gift to the GiftClickListener, which
 * must be set before any click because it is called without a null check. With a null or empty
 * gift list, a single page showing an empty layout is created instead.
 */
package com.evvovia.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.buscommon.entity.NobLiveGift;
import com.evvovia.commonview.R;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {
    /**
     * The current selection and the one before the latest click, as page index plus position
     * within that page; both pairs start at 0, 0.
     */
    private int selectedPage, previousPage;
    private int selectedIndex, previousIndex;
    private List<EasyRecyclerView> pages;
    private GiftClickListener listener;

    public GiftPagerAdapter(Context context, List<NobLiveGift> gifts) {
        LayoutInflater inflater = LayoutInflater.from(context);
        pages = new ArrayList<>();
        if (gifts != null && gifts.size() > 0) {
            int size = gifts.size();
            // Page count is the ceiling of size / 8: for example 19 gifts give 19 / 8 = 2 with
            // remainder 3, so 3 pages, while 16 gifts give exactly 2.
            int mod = size % 8;
            int pageCount = size / 8;
            if (mod > 0) {
                pageCount += 1;
            }
            int i = 0;
            int page = 0;
            while (page < pageCount) {
                EasyRecyclerView easyRecyclerView = (EasyRecyclerView) inflater.inflate(R.layout.item_gift_page_layout, null, false);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
                easyRecyclerView.setLayoutManager(gridLayoutManager);
                // count is the exclusive end of this page's slice, clamped to the list size: with
                // 19 gifts the third page starts at i = 16, count becomes 24 and is clamped to 19,
                // so that page holds 3 gifts.
                int count = i + 8;
                if (count > size) {
                    count = size;
                }
                List<NobLiveGift> data = new ArrayList<>();
                for (int j = i; j < count; j++) {
                    NobLiveGift gift = gifts.get(j);
                    // The page number is written onto the caller's gift objects so the click
                    // handler can find which page's adapter owns an item from the item alone.
                    gift.page = page;
                    data.add(gift);
                }
                LiveGiftAdapter adapter = new LiveGiftAdapter(context);
                easyRecyclerView.setAdapter(adapter);
                adapter.setList(data);
                easyRecyclerView.addItemDecoration(new SpaceItemDecoration(context, 0, 6, 5));
                adapter.setOnItemClickListener(new ItemClickListener<NobLiveGift>() {
                    @Override
                    public void onItemClick(int position, NobLiveGift data) {
                        // Runs on every click from any page: the old selection becomes "previous"
                        // before the clicked item's page and position become "selected".
                        previousPage = selectedPage;
                        previousIndex = selectedIndex;
                        selectedPage = data.page;
                        selectedIndex = position;
                        // Clicking the already selected item skips this block; otherwise the
                        // previously selected cell is unchecked and only that cell is redrawn.
                        // previousPage and previousIndex must point into pages, which is why
                        // setSelection has to be given a valid position.
                        if (previousPage != selectedPage || previousIndex != selectedIndex) {
                            LiveGiftAdapter pageAdapter = (LiveGiftAdapter) pages.get(previousPage).getAdapter();
                            pageAdapter.getList().get(previousIndex).checked = 0;
                            pageAdapter.notifyItemChanged(previousIndex);
                        }
                        listener.onGiftSelected(data);
                    }
                });
                pages.add(easyRecyclerView);
                page++;
                i = count;
            }
        } else {
            // The empty-state page gets no adapter, which is why refreshAll and clearAllChecked
            // check for a null adapter.
            EasyRecyclerView easyRecyclerView = (EasyRecyclerView) inflater.inflate(R.layout.item_gift_page_layout, null, false);
            easyRecyclerView.setEmptyView(R.layout.recycler_bag_default_layout);
            easyRecyclerView.showEmpty();
            pages.add(easyRecyclerView);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept for the adapter's lifetime; removing the view only detaches it so
        // instantiateItem can attach the same instance again.
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position);
        container.addView(view);
        return view;
    }

    /**
     * Forces a full rebind of every page, for example after gift data was changed elsewhere.
     */
    public void refreshAll() {
        if (pages != null && pages.size() > 0) {
            for (EasyRecyclerView pager : pages) {
                if (pager.getAdapter() != null) {
                    pager.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Clears the checked state in every page's adapter but leaves selectedPage and selectedIndex
     * as they are, so the next click still unchecks that old position.
     */
    public void clearAllChecked() {
        if (pages != null) {
            for (EasyRecyclerView page : pages) {
                LiveGiftAdapter adapter = (LiveGiftAdapter) page.getAdapter();
                if (adapter != null) {
                    adapter.clearSelection();
                }
            }
        }
    }

    /**
     * Only records the position and does not redraw or check anything; the next click treats this
     * pair as the previous selection to uncheck.
     */
    public void setSelection(int page, int index) {
        selectedPage = page;
        selectedIndex = index;
    }

    public void setOnGiftClickListener(GiftClickListener listener) {
        this.listener = listener;
    }

    public interface GiftClickListener {
        void onGiftSelected(NobLiveGift gift);
    }
}
