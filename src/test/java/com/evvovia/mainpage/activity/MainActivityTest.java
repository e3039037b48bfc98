package com.evvovia.mainpage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.base.socket.SocketConfig;
import com.evvovia.commonview.dialog.MainStartDialog;
import com.evvovia.main.activity.ChatLocalActivityTest;
import com.evvovia.main.fragment.FirstLoveMainFragment;
import com.evvovia.main.fragment.One2OneNewFragment;
import com.evvovia.loginpage.activity.LoginActivity;
import com.evvovia.mainpage.R;
import com.evvovia.me.activity.SettingAppActivity;
import com.evvovia.main.fragment.TrendContainFragment2;
import com.evvovia.videocommon.activity.TrendPublishNewActivity;
import com.evvovia.videocommon.activity.VideoRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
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
        for (Fragment page : shown(activity).getChildFragmentManager().getFragments()) {
            if (page instanceof One2OneNewFragment) {
                one2One = (One2OneNewFragment) page;
            }
        }
        RecyclerView list = one2One.getView().findViewById(com.evvovia.main.R.id.recyclerViewValue);
        ChatLocalActivityTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());

        activity.findViewById(R.id.tabMainTrend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getCurrentTab());
        assertTrue(shown(activity) instanceof TrendContainFragment2);
    }

    @Test
    public void thePublishButtonsOpenThePicturePublishingScreens() throws Exception {
        ChatLocalActivityTest.logIn(10001);
        CacheManager.getInstance().put("userSig", "sig");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tabMainPublish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainStartDialog dialog = (MainStartDialog) activity.getSupportFragmentManager().findFragmentByTag("MainActivity");
        dialog.getDialog().findViewById(com.evvovia.main.R.id.btn_pic).performClick();
        Intent record = started();
        assertEquals(VideoRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(1, record.getIntExtra("operation_type", 0));

        activity.findViewById(R.id.tabMainTrend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.evvovia.main.R.id.layoutTrendPublish).performClick();
        assertEquals(TrendPublishNewActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void loggingOutEndsTheSessionThePushSocketAndTheScreensAndKeepsTheConsentAndTheConfiguration() throws Exception {
        String token = StubServer.store().newSession(10001);
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", token);
        CacheManager.getInstance().put("userSig", "sig_" + token);
        CacheManager.getInstance().put("first", false);
        CacheManager.getInstance().putSetting("showOnlineService", 1);
        IMUtil.reConnect(RuntimeEnvironment.getApplication(), new SocketConfig());
        ChatLocalActivityTest.waitFor(() -> PushSocket.online(10001));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SettingAppActivity settings = Robolectric.buildActivity(SettingAppActivity.class).setup().get();
        settings.findViewById(com.evvovia.me.R.id.tvLogout).performClick();
        ChatLocalActivityTest.waitFor(() -> main.isFinishing() && !PushSocket.online(10001));

        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertFalse(PushSocket.online(10001));
        assertNull(StubServer.store().uidOf(token));
        assertEquals(0L, (long) CacheManager.getInstance().get("uid", 0L));
        assertEquals(false, CacheManager.getInstance().get("first", true));
        assertEquals(1, (int) CacheManager.getInstance().get("showOnlineService", 0));
        Intent login;
        do {
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (login != null && !LoginActivity.class.getName().equals(login.getComponent().getClassName()));
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(cleared, login.getFlags() & cleared);
    }

    /** The next screen the app starts, once the server has answered. */
    private static Intent started() throws InterruptedException {
        List<Intent> next = new ArrayList<>();
        ChatLocalActivityTest.waitFor(() -> next.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                && next.get(next.size() - 1) != null);
        return next.get(next.size() - 1);
    }
}
