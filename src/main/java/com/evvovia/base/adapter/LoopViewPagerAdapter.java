/*
 * Shows a fixed list of views in a ViewPager. With the loop flag on and more than one view, it
 * reports Short.MAX_VALUE pages and maps each page to a view by taking the position modulo the
 * view count, so the same view objects are reused across pages.
 */
package com.evvovia.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class LoopViewPagerAdapter extends PagerAdapter {

    private final List<View> views;
    private boolean loop = false;

    public LoopViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (!loop) {
            // In loop mode views stay attached here, because instantiateItem detaches a reused
            // view from its old parent before adding it again.
            container.removeView((View) object);
        }
    }

    public int getRealCount() {
        return views.size();
    }

    @Override
    public int getCount() {
        int realCount = views.size();
        if (loop && realCount > 1) {
            return Short.MAX_VALUE;
        } else {
            return realCount;
        }
    }

    public int getRealPosition(int position) {
        // For example, with 3 views, page 7 maps to view 7 % 3 = 1.
        return position % getRealCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        position = getRealPosition(position);
        View view = views.get(position);
        if (loop) {
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(view);
            }
        }
        parent.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
