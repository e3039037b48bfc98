/*
 * Shows NoMoneyTipsDialog twice on one activity, first with defaults and then with
 * setCloseVisible(true). It checks the close view's visibility and the order in which the shared
 * listener hears clicks.
 */
package com.evvovia.commonview.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.commonview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoMoneyTipsDialogTest {

    @Test
    public void rechargeButtonAsksForTheRechargePageAndCloseShowsOnlyWhenAskedFor() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final StringBuilder heard = new StringBuilder();
        NoMoneyTipsDialog.OnNoMoneyTipsListener listener = new NoMoneyTipsDialog.OnNoMoneyTipsListener() {
            @Override
            public void close() {
                heard.append("close;");
            }

            @Override
            public void goRecharge() {
                heard.append("recharge;");
            }
        };

        NoMoneyTipsDialog plain = new NoMoneyTipsDialog();
        plain.setOnNoMoneyTipsListener(listener);
        plain.show(activity.getSupportFragmentManager(), "plain");
        shadowOf(Looper.getMainLooper()).idle();
        // By default the close view is GONE. This first dialog is dismissed before the second one
        // is shown.
        assertEquals(View.GONE, plain.getDialog().findViewById(R.id.iv_close).getVisibility());
        plain.dismiss();

        NoMoneyTipsDialog withClose = new NoMoneyTipsDialog();
        withClose.setCloseVisible(true);
        withClose.setOnNoMoneyTipsListener(listener);
        withClose.show(activity.getSupportFragmentManager(), "withClose");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, withClose.getDialog().findViewById(R.id.iv_close).getVisibility());
        // Recharge is tapped before close, which sets the order expected in the record below.
        withClose.getDialog().findViewById(R.id.tv_recharge).performClick();
        withClose.getDialog().findViewById(R.id.iv_close).performClick();

        // Each listener method appends once per call, so this string also shows that neither fired
        // twice.
        assertEquals("recharge;close;", heard.toString());
    }
}
