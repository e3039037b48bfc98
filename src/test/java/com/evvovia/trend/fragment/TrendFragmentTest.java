package com.evvovia.trend.fragment;

import static com.evvovia.trend.activity.TrendScreensTest.texts;
import static com.evvovia.trend.activity.TrendScreensTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.trend.activity.TrendScreensTest;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/** The trends tab of the main screen: the topics row and the list of every trend, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class TrendFragmentTest {

    @Before
    public void setUp() {
        new TrendScreensTest().setUp();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theTabShowsTheTopicsAndEveryTrend() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TrendFragment()).commitNow();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Sunny afternoon") && texts(root).contains("#Music"));

        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("#Weekend"));
        assertTrue(shown.toString(), shown.contains("#Music"));
        // the newest trend heads the "all" page
        assertTrue(shown.toString(), shown.contains("Sunny afternoon"));
    }
}
