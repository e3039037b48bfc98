/*
 * A Robolectric test of the remark screen for user 10002. The screen starts with an empty text and
 * an empty application. The test types a remark and taps save, then checks three things: the
 * screen finishes, the application comes back with the remark set, and the stub server stored the
 * remark under the user's id.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.anchorcenter.R;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.model.AnchorAuthVO;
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
public class AnchorRemarkActivityTest {

    @Before
    public void setUp() {
        // Stops any running stub server before starting one, so this test talks to a newly started
        // server.
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10002L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10002));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times at 25 ms, idling the main looper so callbacks run. A timeout falls
        // through to the assertions.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theRemarkIsSentWithTheApplicationAndHandedBack() throws Exception {
        // Started straight from an Intent, not through the router. The extras content and beans
        // carry an empty text and an empty application.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorRemarkActivity.class);
        intent.putExtra("content", "");
        intent.putExtra("beans", new AnchorAuthVO());
        Activity activity = Robolectric.buildActivity(AnchorRemarkActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_name)).setText("Evenings only");
        // tvOther triggers the save, and finishing is what the test waits on.
        activity.findViewById(R.id.tvOther).performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // The application comes back as the AnchorModel extra of the result.
        AnchorAuthVO back = shadowOf(activity).getResultIntent().getParcelableExtra("AnchorModel");
        assertEquals("Evenings only", back.remarks);
        // Row 0 of anchorAuths must hold this user's id and the typed remark.
        JSONObject stored = StubServer.store().table("anchorAuths").get(0);
        assertEquals(10002L, stored.getLongValue("userId"));
        assertEquals("Evenings only", stored.getString("remarks"));
    }
}
