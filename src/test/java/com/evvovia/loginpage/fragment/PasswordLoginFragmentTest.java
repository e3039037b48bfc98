/*
 * Robolectric tests of password login. loginWith builds PasswordLoginActivity, fills the phone and
 * password fields, and taps the login button. Each test then polls with LoginTestServer.waitFor
 * until the screen finishes or a toast appears. A registered account must leave uid 10001 cached
 * and HttpManager logged in. A wrong password must show the server's message as a toast, store no
 * uid and keep the screen open.
 */
package com.evvovia.loginpage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.commonview.application.CommonApplication;
import com.evvovia.login.LoginTestServer;
import com.evvovia.loginpage.R;
import com.evvovia.loginpage.activity.PasswordLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class PasswordLoginFragmentTest {

    @Before
    public void setUp() {
        LoginTestServer.start();
    }

    /**
     * Returns straight after the tap, before the login request completes, so callers must wait on
     * some visible result before they assert anything.
     */
    private static Activity loginWith(String phone, String password) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.tvPhone3)).setText(phone);
        ((TextView) activity.findViewById(R.id.etPassword)).setText(password);
        // FastClickUtil drops a second tap on the same button within 500 ms, as between two tests.
        Thread.sleep(500);
        activity.findViewById(R.id.tvCode3).performClick();
        return activity;
    }

    @Test
    public void registeredAccountLogsIn() throws Exception {
        Activity activity = loginWith("13800000001", "abc123");

        LoginTestServer.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // The cast to long matches the 10001L expectation to the boxed value the cache returns for
        // the 0L default.
        assertEquals(10001L, (long) CacheManager.getInstance().get("uid", 0L));
        assertTrue(HttpManager.isLoggedIn());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        Activity activity = loginWith("13800000002", "wrong-password");

        LoginTestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // The 0L passed to get is the default, so reading 0 back means no uid was stored by the
        // refused login.
        assertEquals(0L, (long) CacheManager.getInstance().get("uid", 0L));
        assertTrue(!activity.isFinishing());
    }
}
