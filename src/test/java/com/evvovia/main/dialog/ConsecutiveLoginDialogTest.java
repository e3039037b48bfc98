/*
 * Checks that the consecutive-login dialog shows the day count and coin amount passed to
 * setLoginInfo, and that pressing receive both calls the listener and removes the dialog. The
 * looper is idled once to build the dialog after show and once more to carry out its dismissal.
 */
package com.evvovia.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class ConsecutiveLoginDialogTest {

    @Test
    public void showsTheDaysAndCoinsAndGoesOnWhenReceived() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsecutiveLoginDialog dialog = new ConsecutiveLoginDialog();
        // The first value, 3, is expected inside the day label and the second, 20, as the coin
        // text "+20".
        dialog.setLoginInfo(3, 20);
        AtomicBoolean next = new AtomicBoolean();
        dialog.setOnConsecutiveLoginListener(() -> next.set(true));
        dialog.show(activity.getSupportFragmentManager(), "ConsecutiveLoginDialog");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("已连续登录3天", ((TextView) dialog.getDialog().findViewById(R.id.tvLoginDay)).getText().toString());
        assertEquals("+20", ((TextView) dialog.getDialog().findViewById(R.id.tvLoginCoin)).getText().toString());
        dialog.getDialog().findViewById(R.id.btnLoginReceive).performClick();
        // Dismissal is a fragment transaction as well; without this idle, isAdded would still be
        // true after the click.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(next.get());
        assertFalse(dialog.isAdded());
    }
}
