/*
 * Robolectric tests of the anchor center screen for user 10003, run against the stub server. Each
 * test opens the screen through the router, waits until the header and menu list are filled from
 * server answers, then taps a menu row. A tapped row either opens a dialog, found by its fragment
 * tag, or starts another activity, read back from the shadow application. setUp resets the tap
 * throttle, the server and the cached session, so the tests do not depend on each other's order.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class AnchorCenterActivityTest {

    @Before
    public void setUp() throws Exception {
        // the menu drops a tap within 500 ms of the last one at its site (FastClickUtil), as the previous test's may be
        java.lang.reflect.Field taps = com.evvovia.util.utils.FastClickUtil.class.getDeclaredField("lastClickTimes");
        // The map is static, hence get(null). Clearing it lets this test's first tap through.
        taps.setAccessible(true);
        ((java.util.Map<?, ?>) taps.get(null)).clear();
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        // The screen works as user 10003, with a session the stub store issues for that user.
        CacheManager.getInstance().put("uid", 10003L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10003));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 25 ms, idling the main looper each time. A timeout just returns, and
        // the assertions after it report the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theAnchorSetsTheirAnswerStateFromTheCenter() throws Exception {
        ARouter.getInstance().build("/YLAnchorCenter/AnchorCenterActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AnchorCenterActivity activity = Robolectric.buildActivity(AnchorCenterActivity.class, next).setup().get();
        TextView money = activity.findViewById(R.id.tvMoney);
        TextView name = activity.findViewById(R.id.tvNickname);
        RecyclerView menu = activity.findViewById(R.id.recycler);
        // Waits for the name, the balance and at least one menu row together, since all three must
        // be filled before the test goes on.
        waitFor(() -> "Yue".contentEquals(name.getText()) && money.getText().length() > 0 && menu.getChildCount() > 0);

        // the seed's gifts to 10003 add up to 596
        assertTrue(money.getText().toString().startsWith("596"));
        // Row 0 holds the answer state, which must read 在线 (online) before the change.
        TextView state = menu.getChildAt(0).findViewById(R.id.state);
        waitFor(() -> "在线".contentEquals(state.getText()));
        assertEquals("在线", state.getText().toString());

        menu.getChildAt(0).findViewById(R.id.layoutItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row opens a DialogFragment. Idling the looper first lets its fragment transaction
        // commit, so findFragmentByTag can return it.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChangeLiveStateDialog");
        dialog.getDialog().findViewById(R.id.tvStateBusy).performClick();
        // Tapping busy sends the change, and the test then waits for row 0 to read 忙碌 (busy).
        waitFor(() -> "忙碌".contentEquals(((TextView) menu.getChildAt(0).findViewById(R.id.state)).getText()));

        assertEquals("忙碌", ((TextView) menu.getChildAt(0).findViewById(R.id.state)).getText().toString());
        // On the server, liveState 1 goes with the busy label.
        assertEquals(1, StubServer.store().user(10003).getIntValue("liveState"));
    }

    @Test
    public void theVideoPricePickerOpensOnTheAnchorsOwnPrice() throws Exception {
        ARouter.getInstance().build("/YLAnchorCenter/AnchorCenterActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AnchorCenterActivity activity = Robolectric.buildActivity(AnchorCenterActivity.class, next).setup().get();
        RecyclerView menu = activity.findViewById(R.id.recycler);
        // Row 1's label starts with the price, so waiting for "60" ensures the price has loaded
        // before the picker opens.
        waitFor(() -> menu.getChildCount() > 1
                && ((TextView) menu.getChildAt(1).findViewById(R.id.state)).getText().toString().startsWith("60"));

        menu.getChildAt(1).findViewById(R.id.layoutItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectVideoPriceDialog");
        // The picker's value indexes its displayed values when its minimum is 0, so the assertion
        // below reads the entry the picker opened on.
        NumberPicker picker = dialog.getDialog().findViewById(R.id.numberPicker);

        // Yue's seeded video price is 60
        assertEquals("60", picker.getDisplayedValues()[picker.getValue()]);
    }

    @Test
    public void theLowerRowsAreLaidOutAndOpenTheirScreens() throws Exception {
        ARouter.getInstance().build("/YLAnchorCenter/AnchorCenterActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AnchorCenterActivity activity = Robolectric.buildActivity(AnchorCenterActivity.class, next).setup().get();
        RecyclerView menu = activity.findViewById(R.id.recycler);
        // Waits until every adapter item has a child view, so counting back from the end reaches
        // real rows.
        waitFor(() -> menu.getChildCount() > 0 && menu.getChildCount() == menu.getAdapter().getItemCount());

        assertEquals(menu.getAdapter().getItemCount(), menu.getChildCount());
        // 收费设置, the last but one
        menu.getChildAt(menu.getChildCount() - 2).findViewById(R.id.layoutItem).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tap starts PaySettingActivity, which is read back as the next started intent.
        assertEquals(PaySettingActivity.class.getName(), settings.getComponent().getClassName());
    }
}
