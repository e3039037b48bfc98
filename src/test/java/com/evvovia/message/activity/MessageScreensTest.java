/*
 * Opens message screens through their ARouter routes as user 10001 and checks what they show from
 * the stub server's seed data. Each test navigates, takes the intent Robolectric recorded, and
 * builds the named activity from it with open. It then polls with MessageTestServer.waitFor until
 * the list has the expected row count before reading row text by view id. rows forces a measure
 * and layout on every check, because the RecyclerView creates child views only when laid out.
 */
package com.evvovia.message.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.message.MessageTestServer;
import com.evvovia.message.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class MessageScreensTest {

    @Before
    public void setUp() {
        MessageTestServer.startSignedIn();
    }

    private static Activity open(Intent next) {
        // nextClass resolves the component's class by name, so a route opens whatever activity it
        // is registered to.
        return Robolectric.buildActivity(nextClass(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> nextClass(Intent next) {
        try {
            // The cast is unchecked: a class that is not an Activity would fail later in
            // buildActivity, not here.
            return (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    private static Intent nextStarted() {
        // Each call removes the oldest recorded start, so callers read it once per navigation or
        // click.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static BooleanSupplier rows(final RecyclerView list, final int count) {
        return () -> {
            // Zero specs measure without bounds, and the fixed 1080 × 1920 layout then makes the
            // RecyclerView bind the children that fit, so getChildCount reflects the adapter's
            // rows.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == count;
        };
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theBlockListShowsTheBlockedUserAndLiftingTheBlockEmptiesIt() throws Exception {
        ARouter.getInstance().build("/YLMessage/BlockListActivity").navigation();
        Activity activity = open(nextStarted());
        RecyclerView list = list(activity);
        // Waits for the single blocked user before reading its name.
        MessageTestServer.waitFor(rows(list, 1));
        assertEquals("Hao", text(list, 0, R.id.tvUserMame));

        // Lifting the block removes the row once the server answers. Both the laid-out child count
        // and the adapter's item count must then be zero.
        list.getChildAt(0).findViewById(R.id.tvBlockCancel).performClick();
        MessageTestServer.waitFor(rows(list, 0));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aKindOfNotificationOpensItsNoticesTheLatestFirst() throws Exception {
        ARouter.getInstance().build("/YLMessage/NotifyListActivity").navigation();
        Activity kinds = open(nextStarted());
        RecyclerView kindList = list(kinds);
        MessageTestServer.waitFor(rows(kindList, 1));
        // Clicking the only kind row must open NotifyDetailsListActivity, which is checked before
        // it is built.
        kindList.getChildAt(0).performClick();

        Intent details = nextStarted();
        assertEquals(NotifyDetailsListActivity.class.getName(), details.getComponent().getClassName());
        Activity activity = open(details);
        RecyclerView list = list(activity);
        // Two notices of this kind, with the newer one expected in row 0.
        MessageTestServer.waitFor(rows(list, 2));
        assertEquals("Profile approved", text(list, 0, R.id.titleTv));
        assertEquals("System upgrade", text(list, 1, R.id.titleTv));
    }

    @Test
    public void officialNewsListTheLatestFirstAndOpenTheirDetails() throws Exception {
        ARouter.getInstance().build("/YLMessage/OfficialNewsActivity").navigation();
        Activity activity = open(nextStarted());
        RecyclerView list = list(activity);
        MessageTestServer.waitFor(rows(list, 2));
        // The expected time is formatted with the same pattern in the test's default time zone, so
        // the check holds in any zone the machine uses.
        assertEquals("New gifts", text(list, 0, R.id.tvOfficialNewsTitle));
        // the seed's "New gifts" was published at 1765500000000, shown on a 24-hour clock
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1765500000000L)),
                text(list, 0, R.id.tvOfficialNewsTime));

        list.getChildAt(0).performClick();
        Intent opened = nextStarted();
        // The clicked row passes its news id as a long extra, and 2 is the id of the newest item.
        assertEquals(2, opened.getLongExtra("id", 0));
        Activity details = open(opened);
        // trim lets the check ignore surrounding whitespace in the details text.
        assertEquals("Cake, Car and Heart are here.",
                ((TextView) details.findViewById(R.id.tvOfficialNewsDetails)).getText().toString().trim());
    }

    @Test
    public void reviewsShowWhoCommentedOnMyWork() throws Exception {
        ARouter.getInstance().build("/YLMessage/ReviewsListActivity").navigation();
        Activity activity = open(nextStarted());
        RecyclerView list = list(activity);
        // One review row, checked for the commenter's name and the comment text.
        MessageTestServer.waitFor(rows(list, 1));
        assertEquals("Mei", text(list, 0, R.id.nameTv));
        assertEquals("Lovely photo", text(list, 0, R.id.contentTv));
    }
}
