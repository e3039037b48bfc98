/*
 * Drives the main screen end to end against the stub server and its push socket: the home tab and
 * tab switching, the publish buttons and the screens they lead to, logout, the square page with
 * its channels and banner, and the birthday welcome. setUp only restarts the server and clears the
 * cache. The shown, started and birthdayWelcome helpers find the visible fragment, the next
 * started screen and the shown birthday dialog, and publishPictures brings a logged-in user with
 * the media permissions granted to the point of having picked pictures in the publish dialog.
 */
package com.evvovia.mainpage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.base.socket.SocketConfig;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.commonview.dialog.MainStartDialog;
import com.evvovia.main.activity.ChatLocalActivityTest;
import com.evvovia.main.fragment.FirstLoveMainFragment;
import com.evvovia.main.fragment.One2OneNewFragment;
import com.evvovia.loginpage.activity.LoginActivity;
import com.evvovia.main.fragment.SquareFragment;
import com.evvovia.mainpage.R;
import com.evvovia.me.activity.SettingAppActivity;
import com.evvovia.main.fragment.TrendContainFragment2;
import com.evvovia.money.activity.WebViewActivity;
import com.evvovia.videocommon.activity.TrendPublishActivity;
import com.evvovia.videocommon.activity.TrendPublishNewActivity;
import com.evvovia.videocommon.activity.VideoRecordActivity;
import com.evvovia.videocommon.bean.PictureChooseBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubserver.PushSocket;
import stubserver.StubServer;

/** Runs under AppContext, which lists the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        CacheManager.getInstance().clear();
    }

    /**
     * Returns the first visible top-level fragment in the manager's order, or null; the tests rely
     * on one tab's fragment being visible at a time.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void opensOnTheHomeTabWithTheOneToOneListAndSwitchesTabs() throws Exception {
        ChatLocalActivityTest.logIn(10001);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FirstLoveMainFragment);

        One2OneNewFragment one2One = null;
        // The home tab nests its pages in its own child manager, so the one-to-one page is
        // searched for there; the loop keeps the last match.
        for (Fragment page : shown(activity).getChildFragmentManager().getFragments()) {
            if (page instanceof One2OneNewFragment) {
                one2One = (One2OneNewFragment) page;
            }
        }
        // The view belongs to the main module, so its id is taken from that module's R.
        RecyclerView list = one2One.getView().findViewById(com.evvovia.main.R.id.recyclerViewValue);
        ChatLocalActivityTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());

        activity.findViewById(R.id.tabMainTrend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the trend tab makes 1 the current tab and shows the trend container.
        assertEquals(1, activity.getCurrentTab());
        assertTrue(shown(activity) instanceof TrendContainFragment2);
    }

    @Test
    public void thePublishButtonsOpenThePicturePublishingScreens() throws Exception {
        MainActivity activity = publishPictures();
        // Picking pictures first opens the recording screen with operation_type 1; started polls
        // because the screen opens only after the server has answered.
        Intent record = started();
        assertEquals(VideoRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(1, record.getIntExtra("operation_type", 0));

        activity.findViewById(R.id.tabMainTrend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The publish entry on the trend tab leads to TrendPublishNewActivity, a different screen
        // from the one the recording result leads to.
        activity.findViewById(com.evvovia.main.R.id.layoutTrendPublish).performClick();
        assertEquals(TrendPublishNewActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void loggingOutEndsTheSessionThePushSocketAndTheScreensAndKeepsTheConsentAndTheConfiguration() throws Exception {
        // The session is made directly in the store and cached, instead of through logIn, so the
        // test keeps the token and can later check that logout deleted it; "first" and
        // showOnlineService are the values that must survive logout.
        String token = StubServer.store().newSession(10001);
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", token);
        CacheManager.getInstance().put("userSig", "sig_" + token);
        CacheManager.getInstance().put("first", false);
        CacheManager.getInstance().putSetting("showOnlineService", 1);
        // Connects the push socket with a default SocketConfig and waits until the server sees the
        // user online, so the later offline check shows that logout closed it.
        IMUtil.reConnect(RuntimeEnvironment.getApplication(), new SocketConfig());
        ChatLocalActivityTest.waitFor(() -> PushSocket.online(10001));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SettingAppActivity settings = Robolectric.buildActivity(SettingAppActivity.class).setup().get();
        settings.findViewById(com.evvovia.me.R.id.tvLogout).performClick();
        // Logout finishes its screens and drops the socket asynchronously, so the test waits for
        // both before asserting.
        ChatLocalActivityTest.waitFor(() -> main.isFinishing() && !PushSocket.online(10001));

        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertFalse(PushSocket.online(10001));
        assertNull(StubServer.store().uidOf(token));
        // The uid is back to its default 0, while the consent flag stays false and the
        // showOnlineService setting stays 1.
        assertEquals(0L, (long) CacheManager.getInstance().get("uid", 0L));
        assertEquals(false, CacheManager.getInstance().get("first", true));
        assertEquals(1, (int) CacheManager.getInstance().get("showOnlineService", 0));
        Intent login;
        // Started intents are drained until the login screen's, since other screens can be started
        // first; if none is found, login ends null and the test fails there.
        do {
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (login != null && !LoginActivity.class.getName().equals(login.getComponent().getClassName()));
        // Masking with both flags checks that both are set: the login screen opens as a new task
        // that clears the old one, so Back cannot return to the main screen.
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(cleared, login.getFlags() & cleared);
    }

    @Test
    public void thePicturesAndTheVideoOfThePublishButtonOpenTheTrendPublishingScreen() throws Exception {
        MainActivity activity = publishPictures();
        Intent record = started();

        PictureChooseBean pier = new PictureChooseBean();
        pier.path = "/sdcard/DCIM/pier.png";
        PictureChooseBean sea = new PictureChooseBean();
        sea.path = "/sdcard/DCIM/sea.png";
        // receiveResult hands the recording screen's result back as if it had returned: result
        // type 0 with two pictures leads to TrendPublishActivity, read at once with no wait, so
        // the result is handled synchronously.
        shadowOf(activity).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("dynamicResultType", 0)
                .putParcelableArrayListExtra("pictureList", new ArrayList<>(Arrays.asList(pier, sea))));
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrendPublishActivity.class.getName(), publish.getComponent().getClassName());
        TrendPublishActivity pictures = Robolectric.buildActivity(TrendPublishActivity.class, publish).setup().get();
        // both pictures, then the add cell
        assertEquals(3, ((RecyclerView) pictures.findViewById(com.evvovia.videocommon.R.id.recyclerViewPicture)).getAdapter().getItemCount());

        // Result type 1 with a video passes the path and the 12000 ms duration through unchanged
        // in the next intent.
        shadowOf(activity).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("dynamicResultType", 1)
                .putExtra("videoPath", "/sdcard/DCIM/clip.mp4").putExtra("videoDuration", 12000L));
        publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrendPublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/clip.mp4", publish.getStringExtra("videoPath"));
        assertEquals(12000L, publish.getLongExtra("videoDuration", 0));
    }

    @Test
    public void theSquareShowsEveryChannelItsBannerOpensTheAdsLinkAndTheSecondChannelFiltersTheHall() throws Exception {
        ChatLocalActivityTest.logIn(10001);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SquareFragment square = null;
        for (Fragment page : shown(activity).getChildFragmentManager().getFragments()) {
            if (page instanceof SquareFragment) {
                square = (SquareFragment) page;
            }
        }
        View view = square.getView();
        RecyclerView channels = view.findViewById(com.evvovia.main.R.id.recyclerView_lable);
        RecyclerView hall = view.findViewById(com.evvovia.main.R.id.recyclerView_lable_value);
        ConvenientBanner banner = view.findViewById(com.evvovia.main.R.id.convenientBanner);
        // The channels, the hall, the banner and the ads notice each fill from their own answer,
        // so the wait holds until all four are in: 2 channels, 2 hall rows, a banner adapter and 1
        // notice.
        ChatLocalActivityTest.waitFor(() -> channels.getChildCount() == 2 && hall.getAdapter().getItemCount() == 2
                && banner.getViewPager().getAdapter() != null
                && ((RecyclerView) view.findViewById(com.evvovia.main.R.id.rvSquareAds)).getAdapter().getItemCount() == 1);
        assertEquals(2, channels.getChildCount());

        List<String> links = new ArrayList<>();
        // The expected banner links come from the seeded ads rows of type 2, in table order, so
        // the banner count and first link are checked against the store rather than against
        // constants.
        for (JSONObject ad : StubServer.store().table("ads")) {
            if (ad.getIntValue("type") == 2) {
                links.add(ad.getString("adsUrl"));
            }
        }
        // the seeded notice
        assertEquals(View.VISIBLE, view.findViewById(com.evvovia.main.R.id.layoutSquareAds).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(com.evvovia.main.R.id.layoutBanner).getVisibility());
        assertEquals(links.size(), banner.getViewPager().getAdapter().getCount());
        // Clicking the banner's first page opens WebViewActivity with that ad's adsUrl as its
        // webUrl extra.
        banner.getViewPager().getChildAt(0).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(links.get(0), web.getStringExtra("webUrl"));

        // the second channel holds one seeded anchor
        channels.getChildAt(1).performClick();
        // The channel click sends a new, filtered hall request, so the hall drops from 2 rows to 1
        // only once that answer arrives.
        ChatLocalActivityTest.waitFor(() -> hall.getAdapter().getItemCount() == 1);
        assertEquals(1, hall.getAdapter().getItemCount());
    }

    /** Lin on the main screen, having tapped 发布 → 照片 (the permissions granted). */
    private static MainActivity publishPictures() throws Exception {
        // The media permissions are granted up front, so tapping the picture choice goes straight
        // on without a permission prompt.
        ChatLocalActivityTest.logIn(10001);
        CacheManager.getInstance().put("userSig", "sig");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tabMainPublish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The publish dialog is found by the tag "MainActivity" it was shown under.
        MainStartDialog dialog = (MainStartDialog) activity.getSupportFragmentManager().findFragmentByTag("MainActivity");
        dialog.getDialog().findViewById(com.evvovia.main.R.id.btn_pic).performClick();
        return activity;
    }

    /** The next screen the app starts, once the server has answered. */
    private static Intent started() throws InterruptedException {
        // Each poll takes one intent off the queue and appends it; since add returns true, the
        // wait ends only when the newest entry is non-null, and the earlier nulls are ignored.
        List<Intent> next = new ArrayList<>();
        ChatLocalActivityTest.waitFor(() -> next.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                && next.get(next.size() - 1) != null);
        return next.get(next.size() - 1);
    }

    @Test
    public void theBirthdayWelcomeShowsAgainOnALaterBirthday() throws Exception {
        ChatLocalActivityTest.logIn(10001);
        ApiUserInfo lin = new ApiUserInfo();
        lin.userId = 10001;
        lin.username = "Lin";
        // The birthday uses today's month and day with year 1990, so the run always falls on the
        // user's birthday; "Birthday_Welcome" is then cached with the same string.
        lin.birthday = "1990-" + new SimpleDateFormat("MM-dd").format(new Date());
        CacheManager.getInstance().putObject("UserInfo", lin);
        // shown on an earlier birthday
        CacheManager.getInstance().put("Birthday_Welcome", lin.birthday);
        JSONObject privilege = new JSONObject();
        privilege.put("userId", 10001);
        privilege.put("privilegeId", 4004);
        privilege.put("no_use", "2");
        // The owned-privilege row is added to the store before the screen starts, so it is there
        // when the main screen's requests run.
        StubServer.store().table("ownedPrivileges").add(privilege);

        // The controller is not kept; the welcome is found through the dialogs Robolectric records
        // as shown.
        Robolectric.buildActivity(MainActivity.class).setup();
        ChatLocalActivityTest.waitFor(() -> birthdayWelcome() != null);

        assertTrue(birthdayWelcome() != null);
    }

    /** The birthday welcome shown, or null. */
    private static Dialog birthdayWelcome() {
        // Returns the first shown dialog that contains a birthday_name view, which is how the
        // welcome is told apart from any other dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(com.evvovia.main.R.id.birthday_name) != null) {
                return dialog;
            }
        }
        return null;
    }
}
