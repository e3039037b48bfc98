/*
 * Checks that the route string registered for PushBlankActivity resolves to that class through
 * ARouter and that the screen finishes itself during its first setup. The router is initialised on
 * the Robolectric application, the started intent is read back from the application's shadow, and
 * that same intent is then used to build the activity.
 */
package com.evvovia.tpush.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class PushBlankActivityTest {

    @Test
    public void routeOpensTheBlankScreenWhichClosesAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric, navigation only records the started intent on the application's
        // shadow, which getNextStartedActivity then pops.
        ARouter.init(app);
        ARouter.getInstance().build("/YLPush/PushBlankActivity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PushBlankActivity.class.getName(), started.getComponent().getClassName());

        // setup() runs create, start and resume, so isFinishing() being true means finish() was
        // called during one of those steps.
        PushBlankActivity screen = Robolectric.buildActivity(PushBlankActivity.class, started).setup().get();
        assertTrue(screen.isFinishing());
    }
}
