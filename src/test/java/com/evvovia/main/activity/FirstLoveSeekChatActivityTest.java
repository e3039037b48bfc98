/*
 * Robolectric test of the seek-chat list. Camera and audio permissions are granted, and a second
 * session is opened for user 10001. The logged-in user 10005 must then see three rows in a fixed
 * order, each row's age derived from a seeded birthday. Tapping the first row's call button must
 * add a call record with callee 10003 to the stub store.
 */
package com.evvovia.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class FirstLoveSeekChatActivityTest {

    @Before
    public void setUp() {
        // a fresh store from the seed for each test
        StubServer.stop();
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    @Test
    public void listsTheUsersOnlineAndTheSeededStandInsAndARowCallsOne() throws Exception {
        // Granted before the screen opens, so the call tapped later does not wait on a permission
        // request in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // This extra session for 10001, apart from the logged-in 10005, gives the list a user with
        // a session to include.
        StubServer.store().newSession(10001);
        ChatLocalActivityTest.logIn(10005);

        Activity activity = Robolectric.buildActivity(FirstLoveSeekChatActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ChatLocalActivityTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        // Lin has a session; Yue and Mei stand in for calls; Xin is neither
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2560);
        List<String> names = new ArrayList<>();
        List<String> ages = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.ChatLocal_Name)).getText().toString());
            ages.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_age)).getText().toString());
        }
        assertEquals("[Yue, Lin, Mei]", names.toString());
        // as their profiles have them, from the seeded birthdays
        assertEquals(Arrays.asList(yearsSince("1999-11-02"), yearsSince("1995-03-12"), yearsSince("1998-07-21")), ages);

        View call = list.getChildAt(0).findViewById(R.id.ChatLocal_Btn);
        assertTrue(call.isShown());
        call.performClick();
        // The call is sent asynchronously, so the test polls until the calls table has a record
        // before reading the first one.
        ChatLocalActivityTest.waitFor(() -> !StubServer.store().table("calls").isEmpty());
        assertEquals(10003, StubServer.store().table("calls").get(0).getLongValue("calleeUid"));
    }

    /**
     * Counts whole years only: a birthday one day short of 25 years back gives 24, and on the
     * anniversary itself it gives 25.
     */
    private static String yearsSince(String birthday) {
        return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
    }
}
