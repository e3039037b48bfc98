/*
 * Drives TrendPlayActivity against StubServer's seeded store while signed in as user 10001 through
 * TrendScreensTest's setup. The activity is opened by its route with a list of trends. Each test
 * opens the screen and drains the main looper until the RecyclerView has laid out a page. It then
 * clicks the like or comment controls and checks both the shown text and the rows the store holds.
 * The comment path goes through a dialog fragment found by tag in a child fragment manager. The
 * picture path scrolls through five picture trends built in place.
 */
package com.evvovia.trend.activity;

import static com.evvovia.trend.activity.TrendScreensTest.routed;
import static com.evvovia.trend.activity.TrendScreensTest.texts;
import static com.evvovia.trend.activity.TrendScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.trend.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import stubserver.StubServer;

/**
 * The play screen of one trend (the seed's trend 1 by Yue): its like and its comments reach the
 * server. Scrolled through picture trends, each page shows that trend's own pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class TrendPlayActivityTest {
    /**
     * A plain instance used only for its setUp, so this class gets the same server start, router
     * setup and session as the shared tests.
     */
    private final TrendScreensTest signIn = new TrendScreensTest();

    @Before
    public void setUp() {
        signIn.setUp();
    }

    @After
    public void tearDown() {
        // Stops the server that signIn.setUp started, so it is not left running after this class's
        // tests.
        StubServer.stop();
    }

    /** The seed's trend 1, as the trend list hands it over. */
    private static ApiUserVideo trendOne() {
        ApiUserVideo trend = new ApiUserVideo();
        trend.id = 1;
        trend.uid = 10003;
        trend.title = "Rehearsal done, live at eight";
        trend.likes = 1;
        // The comment count is read from the store's first trends row instead of being fixed. In
        // the third test the row is set to 31 before trendOne runs, so the bean handed to the
        // screen also says 31.
        trend.comments = StubServer.store().table("trends").get(0).getIntValue("comments");
        return trend;
    }

    private TrendPlayActivity open(ApiUserVideo... trends) throws Exception {
        // The screen takes the trends as a parcelable list in the extra "beans" and opens at
        // position 0. routed returns the intent the router started, so Robolectric can build the
        // activity from it.
        Intent intent = routed(ARouter.getInstance().build("/YLTrend/TrendPlayActivity").withInt("videoType", -1)
                .withInt("position", 0).withParcelableArrayList("beans", new ArrayList<>(Arrays.asList(trends))));
        TrendPlayActivity activity = Robolectric.buildActivity(TrendPlayActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // waitFor gives up after about five seconds without failing, so a list that never fills
        // shows up later as a failed assertion or a null child.
        waitFor(() -> list.getChildCount() == 1);
        return activity;
    }

    @Test
    public void aLikeIsCountedByTheServerAndShown() throws Exception {
        TrendPlayActivity activity = open(trendOne());
        View page = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue(texts(page).contains("Rehearsal done, live at eight"));

        // trendOne starts the trend at 1 like, so one click must bring the shown count and the
        // store's likes to 2, and trendLikes must then hold two rows.
        page.findViewById(R.id.layoutLike).performClick();
        TextView likes = page.findViewById(R.id.tvLikeNum);
        waitFor(() -> "2".contentEquals(likes.getText()));

        assertEquals("2", likes.getText().toString());
        assertEquals(2, StubServer.store().table("trends").get(0).getIntValue("likes"));
        assertEquals(2, StubServer.store().table("trendLikes").size());
    }

    @Test
    public void aCommentSentFromTheDialogIsStoredAndListed() throws Exception {
        TrendPlayActivity activity = open(trendOne());
        View page = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        View dialogView = comment(activity, page, "Count me in");
        TextView title = dialogView.findViewById(R.id.tvCommentTitle);
        // The title begins with the comment count. Index 0 of trendComments holds the comment the
        // dialog first lists, so the sent one becomes row 1 and the count moves to 2.
        waitFor(() -> "2条评论".contentEquals(title.getText()));

        // the list now holds the new comment and the field is empty again
        assertEquals("", ((TextView) dialogView.findViewById(R.id.etComment)).getText().toString());
        assertTrue(texts(dialogView).toString(), texts(dialogView).contains("Count me in"));
        JSONObject stored = StubServer.store().table("trendComments").get(1);
        assertEquals(1L, stored.getLongValue("trendId"));
        // The stored row carries uid 10001, the user setUp signs in with.
        assertEquals(10001L, stored.getLongValue("uid"));
        assertEquals("Lin", stored.getString("userName"));
        assertEquals(2, StubServer.store().table("trends").get(0).getIntValue("comments"));
    }

    @Test
    public void aCommentOnATrendWithMoreThanAPageOfCommentsCountsThemAll() throws Exception {
        // Thirty added comments plus the existing one make 31, written into the trend row before
        // trendOne reads it. The sent comment must make both the dialog title and the page counter
        // read 32, not a count of only the comments one page holds.
        for (int i = 0; i < 30; i++) {
            StubServer.store().table("trendComments").add(JSONObject.parseObject("{\"trendId\": 1, \"content\": \"Same here\"}"));
        }
        StubServer.store().table("trends").get(0).put("comments", 31);
        TrendPlayActivity activity = open(trendOne());
        View page = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        TextView title = comment(activity, page, "Count me in").findViewById(R.id.tvCommentTitle);
        // The wait is on the page's own counter, outside the dialog, so both views are checked
        // only after the page has updated.
        waitFor(() -> "32".contentEquals(((TextView) page.findViewById(R.id.tvCommentNum)).getText()));

        assertEquals("32条评论", title.getText().toString());
        assertEquals("32", ((TextView) page.findViewById(R.id.tvCommentNum)).getText().toString());
    }

    @Test
    public void eachPictureTrendScrolledToShowsItsOwnPictures() throws Exception {
        ApiUserVideo[] trends = new ApiUserVideo[5];
        for (int i = 0; i < trends.length; i++) {
            trends[i] = new ApiUserVideo();
            // Trend i gets i + 1 comma-joined copies of one image URL. Page i must therefore show
            // the counter "1/(i+1)" and a ViewPager adapter with i + 1 pages.
            trends[i].type = 2;
            trends[i].images = String.join(",", Collections.nCopies(i + 1, "http://127.0.0.1/img/a.jpg"));
        }
        RecyclerView list = open(trends).findViewById(R.id.recyclerView);
        for (int i = 1; i < trends.length; i++) {
            list.smoothScrollToPosition(i);
            // Advancing the main looper one second lets the smooth scroll settle and binds the
            // ViewHolder at position i before it is looked up. Without this,
            // findViewHolderForAdapterPosition could return null.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View page = list.findViewHolderForAdapterPosition(i).itemView;

            // Example: at i = 2 the third trend holds three pictures, so the counter reads "1/3"
            // and the pager reports 3 pages.
            assertEquals("1/" + (i + 1), ((TextView) page.findViewById(R.id.tvPicNum)).getText().toString());
            assertEquals(i + 1, ((ViewPager) page.findViewById(R.id.viewpager)).getAdapter().getCount());
        }
    }

    /** Opens the comments of the trend on page and sends text; the dialog's view, once it lists the old ones. */
    private static View comment(TrendPlayActivity activity, View page, String text) throws Exception {
        // The dialog appears only after the click is processed, so the helper first waits for the
        // fragment and its view. It then waits for the existing comment to be listed before
        // typing.
        page.findViewById(R.id.layoutComment).performClick();
        waitFor(() -> dialog(activity) != null && dialog(activity).getView() != null);
        View dialogView = dialog(activity).getView();
        // Waiting for the existing comment keeps the send from racing the dialog's first load of
        // the list.
        waitFor(() -> texts(dialogView).contains("See you there"));

        ((TextView) dialogView.findViewById(R.id.etComment)).setText(text);
        dialogView.findViewById(R.id.tvSend).performClick();
        return dialogView;
    }

    /**
     * Searches each top-level fragment's child fragment manager for the tag, returning the first
     * match. It returns null until the dialog has been added.
     */
    private static DialogFragment dialog(TrendPlayActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Fragment d = f.getChildFragmentManager().findFragmentByTag("TrendCommentDialog");
            if (d != null) {
                return (DialogFragment) d;
            }
        }
        return null;
    }
}
