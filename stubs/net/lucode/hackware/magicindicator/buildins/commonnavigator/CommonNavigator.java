/*
 * Stand-in for MagicIndicator's CommonNavigator: a row of the adapter's title views with the
 * adapter's indicator drawn over it. In adjust mode the titles share the width equally; otherwise
 * each takes its own width. The selected title and the indicator follow onPageSelected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean attached;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    /** Called by MagicIndicator.setNavigator: makes the title and indicator views. */
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    private void build() {
        removeAllViews();
        // Unlike the library, which puts the titles in a HorizontalScrollView when not in adjust
        // mode, this stub's row never scrolls, so titles wider than the navigator are cut off.
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int n = 0; n < count; n++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), n);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(Math.min(selected, Math.max(count - 1, 0)));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null || indicator == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        int[] lefts = new int[count];
        int[] rights = new int[count];
        for (int n = 0; n < count; n++) {
            View child = titleContainer.getChildAt(n);
            lefts[n] = titleContainer.getLeft() + child.getLeft();
            rights[n] = titleContainer.getLeft() + child.getRight();
        }
        indicator.onPositionDataProvide(lefts, rights);
    }

    public void onPageSelected(int position) {
        selected = position;
        if (titleContainer != null) {
            int count = titleContainer.getChildCount();
            for (int n = 0; n < count; n++) {
                View child = titleContainer.getChildAt(n);
                if (child instanceof IPagerTitleView) {
                    if (n == position) {
                        ((IPagerTitleView) child).onSelected(n, count);
                    } else {
                        ((IPagerTitleView) child).onDeselected(n, count);
                    }
                }
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }
}
