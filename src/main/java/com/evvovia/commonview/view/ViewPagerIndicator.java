/*
 * A horizontal RecyclerView whose IndicatorAdapter draws the titles and highlights one position.
 * Selection flows both ways through select. Tapping a title selects it and turns the attached
 * ViewPager. The pager's onPageSelected calls select back, which marks the adapter position and
 * scrolls it into view. When a visible child count is set, each title view is widened to an equal
 * share of the row as it attaches.
 */
package com.evvovia.commonview.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvovia.commonview.adapter.IndicatorAdapter;

import java.util.Arrays;

/**
 * A row of page titles over a ViewPager: tapping a title turns the pager, turning the pager moves
 * the highlight.
 */
public class ViewPagerIndicator extends RecyclerView {

    /**
     * Styled once in the constructor; subclasses reach it directly.
     */
    protected final IndicatorAdapter adapter;
    private ViewPager viewPager;
    /**
     * Read only when a child attaches, so a new value affects only title views attached after the
     * change.
     */
    private int visibleChildCount;

    public ViewPagerIndicator(@NonNull Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new IndicatorAdapter(context);
        // Sizes, paddings and margins are passed as bare numbers; their units are decided inside
        // IndicatorAdapter.
        adapter.setSelectedColor(Color.parseColor("#333333"));
        adapter.setUnselectedColor(Color.parseColor("#999999"));
        adapter.setSelectedTextSize(16);
        adapter.setUnselectedTextSize(14);
        adapter.setSelectedBold(true);
        adapter.setHorizontalPadding(12);
        adapter.setIndicatorVisible(true);
        adapter.setIndicatorColor(Color.parseColor("#FF4081"));
        adapter.setIndicatorWidth(16);
        adapter.setIndicatorHeight(3);
        adapter.setIndicatorBottomMargin(2);
        adapter.setOnItemClickListener(new IndicatorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name, int position) {
                // Highlights at once; if the pager then changes page, its onPageSelected repeats
                // the same selection.
                select(position);
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        setAdapter(adapter);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Skipped until the row has a width. For example, a 1080 px row with 4 visible
                // titles gives each 270 px, and integer division drops any remainder.
                if (visibleChildCount > 0 && getWidth() > 0) {
                    view.getLayoutParams().width = getWidth() / visibleChildCount;
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public void setTitles(String[] titles) {
        // Arrays.asList wraps the array, so titles must not be null.
        adapter.setData(Arrays.asList(titles));
    }

    /**
     * How many titles share the row's width; 0 lets each title take its own width.
     */
    public void setVisibleChildCount(int count) {
        visibleChildCount = count;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // The listener keeps the highlight in step with swipes as well as with taps.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Matches the highlight to the page the pager already shows, for example a pager already
        // sitting on page 2.
        select(pager.getCurrentItem());
    }

    protected void select(int position) {
        adapter.setSelectedPosition(position);
        // scrollToPosition only brings the title into view; it does not centre it.
        scrollToPosition(position);
    }
}
