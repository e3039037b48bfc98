/*
 * Robolectric tests of the profile fragments, run against a stub HTTP server. Each test seeds or
 * reroutes the server's store, attaches a fragment for user 10003 to a bare FragmentActivity, and
 * polls the main looper until the network-driven views fill in. It then searches the view tree for
 * expected text. setUp restarts the server and rebuilds the signed-in state as user 10001 before
 * every test, so rows one test adds do not reach the next.
 */
package com.evvovia.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.home.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.Reply;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class BasicInfoFragmentTest {

    @Before
    public void setUp() {
        // Stopping before starting gives each test a fresh server and store. The session token
        // below is issued after the restart, so it exists in the store that will answer requests.
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        // Clearing first drops any uid or token a previous test left. The cache then holds user
        // 10001 as the signed-in caller with a live session.
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
    }

    /**
     * Polls the condition up to 200 times, sleeping 25 ms and then running pending main-looper
     * tasks each round, so it waits about 5 seconds at most (200 × 25 ms). A timeout returns
     * quietly; the assertions that follow are what report a failure.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search, parents before children, for the first TextView whose text contains the
     * given substring. It returns null when nothing matches or when the view is null, since null
     * fails both instanceof checks.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theInfoTabShowsTheUsersProfileInterestsAndGifts() throws Exception {
        // Adds an interest row for user 10003; the wait and the label assertion expect it to
        // appear in the label area as Music.
        JSONObject interest = new JSONObject();
        interest.put("userId", 10003L);
        interest.put("tagId", 3L);
        StubServer.store().table("userInterests").add(interest);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up right
        // after.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new BasicInfoFragment(10003L)).commitNow();
        View root = host.findViewById(android.R.id.content);
        RecyclerView gifts = root.findViewById(R.id.rvGiftWall);
        // Both conditions are polled together, so the assertions run only after the labels and the
        // gift wall have both loaded.
        waitFor(() -> findText(root.findViewById(R.id.layoutLabel), "Music") != null
                && gifts.getAdapter().getItemCount() == 3);

        // the seed's 10003: a woman from Chengdu with three gifts
        assertNotNull(findText(root.findViewById(R.id.flowLayoutZhiliaoList), "所在地：Chengdu"));
        // Chips are matched by substring, so the trailing space must be part of the rendered chip
        // text.
        assertNotNull(findText(root.findViewById(R.id.flowLayoutZhiliaoList), "女 "));
        assertNotNull(findText(root.findViewById(R.id.layoutLabel), "Music"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.layoutLabel).getVisibility());
        assertEquals(3, gifts.getAdapter().getItemCount());
    }

    @Test
    public void theReviewsOfAUserListTheirLabels() throws Exception {
        // A review of user 10003 written by user 10002, carrying one label with a name and a font
        // colour; the assertions expect the reviewer's name and that label in the row.
        JSONObject review = new JSONObject();
        review.put("anchorId", 10003L);
        review.put("userId", 10002L);
        JSONObject label = new JSONObject();
        label.put("name", "Sweet voice");
        label.put("fontColor", "#33AA55");
        review.put("labels", new com.alibaba.fastjson.JSONArray(java.util.Collections.singletonList(label)));
        StubServer.store().table("anchorComments").add(review);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new EvaluateFragment(10003L)).commitNow();
        RecyclerView reviews = host.findViewById(R.id.rvEvaluate);
        waitFor(() -> reviews.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no child rows until it is measured and laid out. measure(0, 0)
        // passes unspecified specs and layout gives a 480×800 box, so findText can then reach the
        // row views.
        reviews.measure(0, 0);
        reviews.layout(0, 0, 480, 800);

        assertNotNull(findText(reviews, "Mei"));
        assertNotNull(findText(reviews, "Sweet voice"));
    }

    @Test
    public void aProfileWithoutACityShowsTheChipsAfterItAndNoPlace() throws Exception {
        // Overrides the profile endpoint for this test. The reply is the public view of seeded
        // user 10003 with city removed and a hometown added, wrapped under userInfo.
        StubServer.route("/api/user/getUserInfo2", req -> {
            JSONObject info = req.store.publicUser(req.store.user(10003));
            info.remove("city");
            info.put("hometown", "Leshan");
            JSONObject out = new JSONObject();
            out.put("userInfo", info);
            return Reply.ok(out);
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new BasicInfoFragment(10003L)).commitNow();
        View chips = host.findViewById(R.id.flowLayoutZhiliaoList);
        waitFor(() -> findText(chips, "家乡：Leshan") != null);

        assertNotNull(findText(chips, "家乡：Leshan"));
        // With no city in the reply, no chip carries the location prefix at all.
        assertNull(findText(chips, "所在地："));
    }

    @Test
    public void aRecreatedInfoTabShowsTheSameUser() throws Exception {
        // The controller is kept so the same activity can be recreated below.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new BasicInfoFragment(10003L)).commitNow();

        // recreate destroys the activity and builds a new one that restores its fragments. The
        // root is looked up afterwards because controller.get() now returns the new instance, and
        // the check shows the restored fragment still loads user 10003.
        controller.recreate();
        View root = controller.get().findViewById(android.R.id.content);
        waitFor(() -> findText(root, "所在地：") != null);

        assertNotNull(findText(root, "所在地：Chengdu"));
    }
}
