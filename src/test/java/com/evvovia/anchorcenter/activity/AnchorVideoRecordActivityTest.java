/*
 * A Robolectric test of the anchor video recording screen with no camera take. It opens the screen
 * through the router with an empty application, taps start and then re-record, and checks that
 * nothing is uploaded and that the screen resets. There is no polling here; a fixed sleep and one
 * looper idle give posted work time to run.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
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
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class AnchorVideoRecordActivityTest {

    @Before
    public void setUp() {
        // Stops any running stub server before starting one, then caches user 10002 and a session
        // for that user.
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10002L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10002));
    }

    @Test
    public void withNothingRecordedStartUploadsNothingAndReRecordResets() throws Exception {
        // The application is sent as a Parcelable under beans, and the router only records the
        // intent rather than starting the screen.
        ARouter.getInstance().build("/YLAnchorCenter/AnchorVideoRecordActivity")
                .withParcelable("beans", new AnchorAuthVO()).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Confirms that the route resolves to this activity before the test builds it from the
        // intent.
        assertEquals(AnchorVideoRecordActivity.class.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(AnchorVideoRecordActivity.class, next).setup().get();
        // The screen holds the application it received in anchorAuth, and this assertion requires
        // that field to be set.
        assertNotNull(((AnchorVideoRecordActivity) activity).anchorAuth);

        // recording needs the camera: no take, so the start button has nothing to upload
        activity.findViewById(R.id.viewStartRecord).performClick();
        // With no callback to poll for, the test sleeps briefly and idles the looper once so any
        // posted work runs.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // No dialog, no upload token requested and a screen still open together show that the tap
        // did nothing.
        assertTrue(StubServer.store().table("uploadTokens").isEmpty());
        assertFalse(activity.isFinishing());

        // Re-record restores the start label in tvTime and hides its own button.
        activity.findViewById(R.id.tvReRecord).performClick();
        assertEquals(activity.getString(R.string.anchor_video_start),
                ((TextView) activity.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tvReRecord).getVisibility());
    }
}
