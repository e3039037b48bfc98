package com.evvovia.mainpage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.main.activity.ChatLocalActivityTest;
import com.evvovia.main.fragment.FirstLoveMainFragment;
import com.evvovia.main.fragment.One2OneNewFragment;
import com.evvovia.mainpage.R;
import com.evvovia.main.fragment.TrendContainFragment2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
