/*
 * Exercises the me tab for user 10001 inside a bare AppCompatActivity, with each test signed in
 * against a freshly started stub server. openMeTab adds the fragment, waits until the server's
 * user name reaches the header, then pauses past the menu's tap debounce. tapEntry finds a menu
 * row by its label and clicks it. submit fills a two-field screen and presses its button until the
 * screen finishes. Tests read the intent each click started to check the target screen and its
 * extras, and two of them go through the login screen to check what it stores in CacheManager.
 */
package com.evvovia.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.imjmessage.activity.CustomerRoomActivity;
import com.evvovia.loginpage.activity.PasswordLoginActivity;
import com.evvovia.me.R;
import com.evvovia.me.activity.YoungPatternActivity;
import com.evvovia.me.activity.YoungPatternSetPassWordActivity;
import com.evvovia.money.activity.MyCoinActivity;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The me tab as Lin (10001) against the server stand-in: its header and its menu's entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class MeFragmentTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        // The session token is made by the stub store for the same id as the uid, so the tab's
        // requests load this user's data.
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The me tab in a screen, once its header has loaded from the server. */
    private static MeFragment openMeTab() throws Exception {
        // A plain AppCompatActivity hosts the fragment, and it is given an AppCompat theme for the
        // fragment's views.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        MeFragment fragment = new MeFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView name = fragment.getView().findViewById(R.id.tvUserName);
        // Polls up to 800 × 25 ms until the header shows the name fetched from the server. The
        // main looper is drained on each pass to run the response callbacks.
        for (int i = 0; i < 800 && !"Lin".contentEquals(name.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here if the header never loaded, instead of failing later with a less clear menu
        // error.
        assertEquals("Lin", name.getText().toString());
        // the grid drops a tap within 500 ms of the last one (FastClickUtil), as the previous test's may be
        Thread.sleep(500);
        return fragment;
    }

    /** Taps the row of a menu list whose text view (by id) shows the label. */
    private static void tapEntry(MeFragment fragment, int list, int textId, String label) {
        RecyclerView menu = fragment.getView().findViewById(list);
        // Gives the menu up to 100 × 20 ms of main-looper time to lay out its rows. idleFor also
        // advances the looper clock, so delayed posts run too.
        for (int i = 0; i < 100 && menu.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // Matches rows by the text in the given view id rather than by position, and clicks the
        // first match.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (label.contentEquals(((TextView) menu.getChildAt(i).findViewById(textId)).getText())) {
                menu.getChildAt(i).performClick();
                return;
            }
        }
        // Reached when no row has the label, including when the menu never got any rows.
        throw new AssertionError(label + " is not in the menu");
    }

    @Test
    public void theMeTabShowsTheUserFromTheServerAndOpensTheCoinsFromItsMenu() throws Exception {
        MeFragment fragment = openMeTab();
        RecyclerView top = fragment.getView().findViewById(R.id.recyclerViewTabMeTop);
        // Waits for the top menu's rows the same way tapEntry does, since this test reads row 0
        // directly.
        for (int i = 0; i < 100 && top.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // The first top-menu row must carry the coins label. Clicking it must start
        // MyCoinActivity, read from the application shadow's started intents.
        TextView first = top.getChildAt(0).findViewById(R.id.tvText);
        assertEquals("我的金币", first.getText().toString());
        top.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyCoinActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void theYoungModeEntryOfTheMenuOpensTheYoungModeScreen() throws Exception {
        MeFragment fragment = openMeTab();
        tapEntry(fragment, R.id.recyclerViewTabMeTop, R.id.tvText, "青少年模式");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(YoungPatternActivity.class.getName(), opened.getComponent().getClassName());
        // This user never turned young mode on here, so the entry passes 0 in isOpenYoung. The
        // default of -1 tells a missing extra apart from 0.
        assertEquals(0, opened.getIntExtra("isOpenYoung", -1));
    }

    /** Fills the screen's two fields and taps the button, until the screen finishes. */
    private static void submit(Activity screen, int first, int second, String firstText, String secondText, int button) throws Exception {
        ((TextView) screen.findViewById(first)).setText(firstText);
        ((TextView) screen.findViewById(second)).setText(secondText);
        screen.findViewById(button).performClick();
        // Finishing shows the submit went through. After about 20 s the loop gives up without
        // failing and leaves the caller's asserts to catch it.
        for (int i = 0; i < 800 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Drains every intent the screen started, so the test's next getNextStartedActivity
        // returns the one its own click starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens it opens
        }
    }

    @Test
    public void youngModeTurnedOnStaysWithTheUserForTheEntryAndTheNextLogin() throws Exception {
        // Enters the young-mode password 4321 in both fields and confirms, turning the mode on for
        // 10001 before the tab opens.
        submit(Robolectric.buildActivity(YoungPatternSetPassWordActivity.class).setup().get(),
                R.id.etPassword, R.id.etPasswordAgain, "4321", "4321", R.id.tvConfirm);
        tapEntry(openMeTab(), R.id.recyclerViewTabMeTop, R.id.tvText, "青少年模式");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // 1 here, against 0 in the previous test, shows the entry reflects the mode just turned
        // on.
        assertEquals(1, opened.getIntExtra("isOpenYoung", -1));

        // Clearing drops uid, token and any local young-mode flag, so the value read after login
        // can come only from what the login stored.
        CacheManager.getInstance().clear();
        // Logs in with phone and password. Once the login screen finishes, its answer has been
        // written to CacheManager.
        submit(Robolectric.buildActivity(PasswordLoginActivity.class).setup().get(),
                R.id.tvPhone3, R.id.etPassword, "13800000001", "abc123", R.id.tvCode3);
        // get falls back to 0, so the check fails if login did not store isYouthModel as 1.
        assertEquals(1, (int) CacheManager.getInstance().get("isYouthModel", 0));
    }

    @Test
    public void theOnlineServiceOpensTheChatWithTheServiceAccountTheLoginAnswered() throws Exception {
        // After clearing, only showOnlineService = 1 is set, so the online-service entry can
        // appear in the bottom menu opened later.
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("showOnlineService", 1);
        // This login's answer includes the service account that the tab later passes to the chat
        // screen.
        submit(Robolectric.buildActivity(PasswordLoginActivity.class).setup().get(),
                R.id.tvPhone3, R.id.etPassword, "13800000001", "abc123", R.id.tvCode3);

        // The bottom menu uses a different text view id than the top one, hence tvName here.
        tapEntry(openMeTab(), R.id.recyclerViewTabMeBottom, R.id.tvName, "在线客服");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomerRoomActivity.class.getName(), opened.getComponent().getClassName());
        // 10000 is the service account id the login answered, and title is its display label.
        assertEquals(10000L, opened.getLongExtra("userId", 0));
        assertEquals("官方客服", opened.getStringExtra("title"));
    }
}
