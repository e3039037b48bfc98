/*
 * Robolectric test of speed-dating matching, seen from both sides on one stub store. User 10001
 * opens the audience screen and must see three anchors. The test then logs in as anchor 10003,
 * whose match list must show one row with the expected seeded name. The second login simply
 * overwrites the cached uid and token, while the store keeps what the first screen's requests
 * recorded.
 */
package com.evvovia.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.main.R;
import com.evvovia.main.fragment.MeetAudienceManyFragment;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.StubServer;

/** Speed dating: a user looking for a match is shown the anchors, and the anchors see him. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class MeetScreensTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void aUserLookingForAMatchSeesTheAnchorsAndTheyHim() throws Exception {
        ChatLocalActivityTest.logIn(10001);
        MeetAudienceManyActivity audience = Robolectric.buildActivity(MeetAudienceManyActivity.class).setup().get();
        // no timed rounds: the host ends a view animation at once, so each round would start the next
        ((MeetAudienceManyFragment) audience.getSupportFragmentManager().getFragments().get(0)).clear();
        // idleFor moves the main looper's clock ahead 300 ms, so work the screen scheduled with
        // short delays has run before the list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView anchors = audience.findViewById(R.id.recyclerViewMany);
        ChatLocalActivityTest.waitFor(() -> anchors.getAdapter().getItemCount() > 0);
        assertEquals(3, anchors.getAdapter().getItemCount());

        // The login is switched to the anchor before the second screen is built, so that screen
        // starts with the anchor's uid and token cached.
        ChatLocalActivityTest.logIn(10003);
        Activity anchor = Robolectric.buildActivity(MeetAnchorActivity.class).setup().get();
        RecyclerView matching = anchor.findViewById(R.id.recyclerView_match);
        ChatLocalActivityTest.waitFor(() -> matching.getAdapter().getItemCount() > 0);
        // A final idle lets the match list lay out its first row before getChildAt(0) reads the
        // name.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, matching.getAdapter().getItemCount());
        assertEquals("Lin", ((TextView) matching.getChildAt(0).findViewById(R.id.tvAnchorName)).getText().toString());
    }
}
