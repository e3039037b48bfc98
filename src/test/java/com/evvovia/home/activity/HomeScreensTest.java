/*
 * Exercises profile screens, one per test, each opened through its ARouter path and built from the
 * intent Robolectric records. The screens cover name, remark, signature and interest tags, a user
 * report, the gift list and the gift wall. Each edit test enters or picks a value, taps the
 * screen's confirm view and waits for the activity to finish. It then reads the changed row or
 * user record straight from StubServer's store. setUp restarts the server and logs in as 10001
 * before each test.
 */
package com.evvovia.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class HomeScreensTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
    }

    /**
     * Polls up to 200 times, sleeping 25 ms and draining the main looper each time; it never fails
     * by itself, so a timeout shows up only in later assertions.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the screen the route names, with the extras the route was given. */
    static <T extends Activity> T open(Class<T> screen) {
        // Checks that the recorded intent targets the expected class before building the screen,
        // so a route that leads elsewhere fails at this check.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Returns 0 while no adapter is set, so it can be polled before the screen has attached one.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void aNewNameIsStoredAndHandedBack() throws Exception {
        ARouter.getInstance().build("/YLHome/NameActivity").withInt("TYPE", 0).withString("title", "Lin").navigation();
        NameActivity activity = open(NameActivity.class);
        assertEquals("Lin", ((EditText) activity.findViewById(R.id.etName)).getText().toString());

        ((EditText) activity.findViewById(R.id.etName)).setText("Lin Mu");
        // tvOther is the confirm view on the name, remark, tag and signature screens, and the
        // tests wait for the activity to finish after tapping it.
        activity.findViewById(R.id.tvOther).performClick();
        waitFor(activity::isFinishing);

        assertEquals("Lin Mu", shadowOf(activity).getResultIntent().getStringExtra("name"));
        // The result extra and the stored username must both carry the new text, so the screen has
        // to both hand the value back and save it.
        assertEquals("Lin Mu", StubServer.store().user(10001).getString("username"));
    }

    @Test
    public void theRemarkForAUserIsStored() throws Exception {
        ARouter.getInstance().build("/YLHome/RemarksActivity").withLong("userId", 10003L).navigation();
        RemarksActivity activity = open(RemarksActivity.class);
        EditText name = activity.findViewById(R.id.etName);
        // The field is filled only after a load, so the test waits for the expected current name
        // before editing it.
        waitFor(() -> "Yue".contentEquals(name.getText()));
        assertEquals("Yue", name.getText().toString());

        name.setText("Singer");
        activity.findViewById(R.id.tvOther).performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        JSONObject remark = StubServer.store().table("nameRemarks").get(0);
        assertEquals(10003L, remark.getLongValue("toUserId"));
        assertEquals("Singer", remark.getString("nameRemarks"));
    }

    @Test
    public void aReportNeedsAReasonAndIsStoredWithIt() throws Exception {
        ARouter.getInstance().build("/YLHome/UserReportActivity").withLong("userId", 10003L).navigation();
        UserReportActivity activity = open(UserReportActivity.class);
        RecyclerView reasons = activity.findViewById(R.id.rvReport);
        waitFor(() -> count(reasons) == 2);

        // The first submit is made with no reason chosen; after a 300 ms sleep and a looper drain,
        // the appeals table must still be empty.
        activity.findViewById(R.id.tvSubmit).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StubServer.store().table("userAppeals").isEmpty());

        // measure(0, 0) passes UNSPECIFIED specs, and the following layout creates the reason rows
        // so that child 1 can be clicked.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 480, 800);
        reasons.getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.etContent)).setText("rude words");
        Thread.sleep(600);
        activity.findViewById(R.id.tvSubmit).performClick();
        waitFor(() -> activity.findViewById(R.id.layoutSuccess).getVisibility() == View.VISIBLE);

        JSONObject appeal = StubServer.store().table("userAppeals").get(0);
        assertEquals(10003L, appeal.getLongValue("userId"));
        // Clicking child 1, the second listed reason, must store appealTypeId 2 along with the
        // reported user and the typed text.
        assertEquals(2L, appeal.getLongValue("appealTypeId"));
        assertEquals("rude words", appeal.getString("content"));
    }

    @Test
    public void theGiftListShowsTheGiftsTheUserReceived() throws Exception {
        ARouter.getInstance().build("/YLHome/GiftListActivity").withLong("id", 10003L).withString("title", "Yue").navigation();
        GiftListActivity activity = open(GiftListActivity.class);
        RecyclerView gifts = activity.findViewById(R.id.recyclerView);
        waitFor(() -> count(gifts) == 3);

        // the seed's gifts to 10003: a car, a cake and a heart, one each
        assertEquals(3, count(gifts));
        // The screen shows the route's title extra followed by a fixed suffix.
        assertEquals("Yue的礼物", ((TextView) activity.findViewById(com.evvovia.base.R.id.tvBaseTitle)).getText().toString());
    }

    @Test
    public void aRecreatedGiftListShowsTheSameUsersGifts() throws Exception {
        ARouter.getInstance().build("/YLHome/GiftListActivity").withLong("id", 10003L).withString("title", "Yue").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<GiftListActivity> controller = Robolectric.buildActivity(GiftListActivity.class, next).setup();

        // recreate tears down the activity and builds a new instance, as a configuration change
        // would; the list is read from controller.get() afterwards, so it is the new instance that
        // must load the three gifts again.
        controller.recreate();
        RecyclerView gifts = controller.get().findViewById(R.id.recyclerView);
        waitFor(() -> count(gifts) == 3);

        assertEquals(3, count(gifts));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if none matches; a group's children are searched in index order.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theChosenTagsReplaceTheUsersInterests() throws Exception {
        ARouter.getInstance().build("/YLHome/TagActivity").navigation();
        TagActivity activity = open(TagActivity.class);
        View tags = activity.findViewById(R.id.layoutTag);
        waitFor(() -> findText(tags, "Music") != null);

        findText(tags, "Music").performClick();
        Thread.sleep(600);
        activity.findViewById(R.id.tvOther).performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // The stored row must pair user 10001 with tagId 3, the id expected for the Music tag
        // picked above.
        JSONObject chosen = StubServer.store().table("userInterests").get(0);
        assertEquals(10001L, chosen.getLongValue("userId"));
        assertEquals(3L, chosen.getLongValue("tagId"));
    }

    @Test
    public void editInformationShowsTheStoredProfileAndOpensTheNameEditor() throws Exception {
        // Seeds the profile before opening the screen: a vocation on user 10001 and an interest
        // row with tagId 4, which the screen must show as Travel.
        StubServer.store().user(10001).put("vocation", "Teacher");
        JSONObject interest = new JSONObject();
        interest.put("userId", 10001L);
        interest.put("tagId", 4L);
        StubServer.store().table("userInterests").add(interest);
        com.evvovia.buscommon.model.ApiUserInfo info = new com.evvovia.buscommon.model.ApiUserInfo();
        info.userId = 10001L;
        // Only userId is set on the parcelled ApiUserInfo, so the name and vocation checked below
        // cannot come from this extra.
        ARouter.getInstance().build("/YLHome/EditInformationActivity").withParcelable("UserInfoDto", info).navigation();
        EditInformationActivity activity = open(EditInformationActivity.class);
        View interests = activity.findViewById(R.id.flowLayoutInterestList);
        waitFor(() -> findText(interests, "Travel") != null);

        RecyclerView base = activity.findViewById(R.id.rvBaseInfo);
        // The base-info list is measured with unspecified size and laid out 2000 px tall so its
        // rows exist before findText walks them.
        base.measure(0, 0);
        base.layout(0, 0, 480, 2000);
        assertTrue(findText(interests, "Travel") != null);
        assertTrue(findText(base, "Lin") != null);
        assertTrue(findText(base, "Teacher") != null);

        Thread.sleep(600);
        // Child 0 is the name row; clicking it must route to NameActivity with the current name as
        // the title extra.
        base.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Lin", next.getStringExtra("title"));
    }

    @Test
    public void theSignatureIsStoredAndHandedBack() throws Exception {
        ARouter.getInstance().build("/YLHome/PersonalActivity").withString("content", "Hello").navigation();
        PersonalActivity activity = open(PersonalActivity.class);
        // The counter shows the current length over a limit: Hello has 5 characters, giving 5/25.
        assertEquals("5/25", ((TextView) activity.findViewById(R.id.tvNum)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_name)).setText("Out walking");
        activity.findViewById(R.id.tvOther).performClick();
        waitFor(activity::isFinishing);

        assertEquals("Out walking", shadowOf(activity).getResultIntent().getStringExtra("personal"));
        // As with the name, the new signature must be both returned in the result intent and
        // stored on the user record.
        assertEquals("Out walking", StubServer.store().user(10001).getString("signature"));
    }

    @Test
    public void theGiftWallShowsEachGiftOnce() throws Exception {
        ARouter.getInstance().build("/YLHome/GiftActivity").withLong("userId", 10003L).navigation();
        GiftActivity activity = open(GiftActivity.class);
        RecyclerView gifts = activity.findViewById(R.id.recyclerView);
        waitFor(() -> count(gifts) == 3);
        gifts.measure(0, 0);
        gifts.layout(0, 0, 480, 800);

        assertEquals(3, count(gifts));
        // findText stops at the first match, so this only shows that at least one of the three
        // gifts is labelled x1.
        assertTrue(findText(gifts, "x1") != null);
    }
}
