/*
 * Puts DefaultBeautyViewHolder over a bare FrameLayout in a Robolectric activity. show adds the
 * panel to that layout as a child, and the panel's own close view removes it and clears the
 * showing flag.
 */
package com.evvovia.commonview.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultBeautyViewHolderTest {

    @Test
    public void thePanelOpensOverTheLayoutOnceAndItsCloseButtonTakesItAway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout beautyLayout = new FrameLayout(activity);
        DefaultBeautyViewHolder holder = new DefaultBeautyViewHolder(activity, beautyLayout);

        // show is called twice to check that the second call adds no second panel; exactly one
        // child is expected.
        holder.show();
        holder.show();
        assertTrue(holder.isShowed());
        assertEquals(1, beautyLayout.getChildCount());

        // The close view is found through the layout, so the click goes through the panel's own
        // listener rather than a holder method.
        beautyLayout.findViewById(com.evvovia.commonview.R.id.tvBeautyClose).performClick();
        assertFalse(holder.isShowed());
        assertEquals(0, beautyLayout.getChildCount());
    }
}
