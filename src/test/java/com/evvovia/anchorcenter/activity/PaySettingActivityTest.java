/*
 * Checks that the contact price picked on PaySettingActivity as user 10003 is shown and saved on
 * StubServer. The screen loads the current price, and the price row opens a picker dialog that is
 * found by its fragment tag. Confirming the picker writes the chosen value to the user's
 * wechatPrice field and updates the text. setUp signs in with a fresh session, and waitFor idles
 * the main looper so loads and saves reach the views.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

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
public class PaySettingActivityTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10003L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10003));
    }

    /**
     * Runs at most 200 rounds of a 25 ms sleep and a main-looper idle, about 5 seconds, and
     * returns quietly on timeout.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void thePriceChosenForTheContactIsStoredAndShown() throws Exception {
        PaySettingActivity activity = Robolectric.buildActivity(PaySettingActivity.class).setup().get();
        TextView price = activity.findViewById(R.id.tvWechatPrice);
        // The wait ends once the price text is filled in; a text starting with 0 means no price
        // has been set yet.
        waitFor(() -> price.getText().length() > 0);
        assertTrue(price.getText().toString().startsWith("0"));

        activity.findViewById(R.id.layoutWechatPrice).performClick();
        // Idling commits the dialog's fragment transaction, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectWechatPriceDialog");
        // the seed offers 10, 20 and 50; with no price set yet the picker opens on the middle one
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming without moving the picker saves the value it opened on, 20.
        waitFor(() -> price.getText().toString().startsWith("20"));

        assertTrue(price.getText().toString().startsWith("20"));
        // A delta of 0.0 asks for exactly 20, which a double holds exactly.
        assertEquals(20.0, StubServer.store().user(10003).getDoubleValue("wechatPrice"), 0.0);
    }
}
