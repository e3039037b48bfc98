/*
 * Splits a video list into pages of at most three and builds every page in the constructor: each
 * page is a RecyclerView with a three-column grid, a ThreeListAdapter and spacing. The pager then
 * only attaches and detaches these cached views, and getCount reports how many were built.
 * DramaHallAdapter's carousel row creates one of these per bind and sizes its indicators from
 * getCount.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.main.R;
import com.evvovia.shortvideo.modelvo.TelevisionVideoSimpleVO;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PagePagerAdapter extends PagerAdapter {

    /**
     * One ready-made RecyclerView per page. Pages are built once and reused for every
     * instantiate/destroy cycle.
     */
    private List<RecyclerView> pageViews;

    public PagePagerAdapter(Context context, List<TelevisionVideoSimpleVO> videoSimpleVOList) {
        LayoutInflater inflater = LayoutInflater.from(context);
        pageViews = new ArrayList<>();
        // A null or empty list leaves zero pages, so getCount returns 0.
        if (videoSimpleVOList != null && videoSimpleVOList.size() > 0) {
            int size = videoSimpleVOList.size();
            // Ceiling division by three. For example, 7 videos give 7 / 3 = 2 with remainder 1, so
            // count becomes 3.
            int count = size / 3;
            if (size % 3 > 0) {
                count ++;
            }
            int index = 0;
            for (int i = 0; i < count; i++) {
                // The page layout's root must be a RecyclerView, because it is cast directly.
                View pager = inflater.inflate(R.layout.item_drama_hall_three_page, null, false);
                RecyclerView recyclerView = (RecyclerView) pager;
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // The end index is clamped to the list size. With 7 videos the pages cover indexes
                // 0–2, 3–5 and 6.
                int end = index + 3;
                if (end > size) {
                    end = size;
                }
                List<TelevisionVideoSimpleVO> list = new ArrayList<>();
                while (index < end) {
                    list.add(videoSimpleVOList.get(index));
                    index++;
                }
                BaseRecyclerAdapter<TelevisionVideoSimpleVO> adapter = new ThreeListAdapter(context);
                recyclerView.setAdapter(adapter);
                adapter.setList(list);
                // The decoration is added exactly once per page, because pages are built only
                // here.
                recyclerView.addItemDecoration(new SpaceItemDecoration(context, 0, 8, 0));

                pageViews.add(recyclerView);
            }
        }
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the cached view but keeps it in pageViews so it can be attached again later.
        container.removeView(pageViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the cached page itself, so the view doubles as the key object.
        View pageView = pageViews.get(position);
        container.addView(pageView);
        return pageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem uses the page view as its key.
        return view == object;
    }
}
