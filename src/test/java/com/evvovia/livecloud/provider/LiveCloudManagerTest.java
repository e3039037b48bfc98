/*
 * Checks, under Robolectric, that LiveCloudManager's singleton engine returns 0 from startCall
 * after init, and that a release followed by a second init yields an engine that returns 0 for the
 * same call again.
 */
package com.evvovia.livecloud.provider;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.SurfaceView;

import com.evvovia.livecloud.protocol.VideoRtcEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveCloudManagerTest {

    @Test
    public void afterInitTheEngineJoinsAChannelAndReleaseLetsItJoinAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveCloudManager manager = LiveCloudManager.getInstance();
        manager.init(activity);
        VideoRtcEngine engine = manager.getEngine();
        SurfaceView view = engine.createRendererView(activity);

        assertEquals(1, manager.getConfig().getSdkType());
        assertEquals(0, engine.startCall("token", "room-1", view, 7));

        // The renderer view made before release is reused, so the second startCall passes only if
        // the re-initialised engine accepts that earlier view.
        manager.release();
        manager.init(activity);
        assertEquals(0, manager.getEngine().startCall("token", "room-1", view, 7));
        manager.release();
    }
}
