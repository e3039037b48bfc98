/*
 * Builds a two-page ViewPager below a ViewPagerIndicator in a vertical layout and gives the
 * indicator two titles and the pager. It checks that the indicator holds one child per title and
 * that clicking the second child turns the pager to page 1.
 */
package com.evvovia.commonview.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerIndicatorTest {

    @Test
    public void tappingATitleTurnsThePagerToItsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewPagerIndicator indicator = new ViewPagerIndicator(activity);
        ViewPager pager = new ViewPager(activity);
        // The pages are empty TextViews; the test only looks at the page index the pager ends on.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(indicator, new LinearLayout.LayoutParams(480, 120));
        root.addView(pager, new LinearLayout.LayoutParams(480, 480));
        activity.setContentView(root);
        // Titles are set before the pager is attached; with two titles the indicator is expected
        // to hold exactly two children.
        indicator.setTitles(new String[]{"本场贡献榜", "在线观众席"});
        indicator.setViewPager(pager);
        // A measure and layout pass at 480x800 gives the indicator and pager real sizes before the
        // click. The looper is then idled so anything posted during layout runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, indicator.getChildCount());
        // Child index 1 is the second title, so the expected current item is 1.
        indicator.getChildAt(1).performClick();

        assertEquals(1, pager.getCurrentItem());
    }
}
