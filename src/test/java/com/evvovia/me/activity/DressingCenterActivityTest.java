/*
 * Opens the dressing center through its ARouter route in Robolectric and checks that its
 * ViewPager's adapter holds exactly two pages.
 */
package com.evvovia.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.me.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dressing center, opened by its route: the buy and the use pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class DressingCenterActivityTest {

    @Test
    public void theDressingCenterOpensWithItsBuyAndUsePages() {
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/YLMe/DressingCenterActivity").navigation();
        // The route's start is only recorded, so the activity is built from the recorded intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DressingCenterActivity activity = Robolectric.buildActivity(DressingCenterActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.DressingCenter_Viewpager);
        // Counts the adapter's pages rather than shown fragments, so no page has to be displayed.
        assertEquals(2, pager.getAdapter().getCount());
    }
}
