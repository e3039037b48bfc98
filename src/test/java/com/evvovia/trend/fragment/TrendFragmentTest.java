/*
 * Hosts TrendFragment in a bare FragmentActivity against the shared signed-in setup, committed
 * synchronously into the content view. It polls until the seeded topics and trends are shown. The
 * second test also passes what StubServer.start() returns to Start.routeUploads and collects
 * picture entries with Start.pictures. It waits for three entries that end in a width-by-height
 * size, then checks the author's age text. Afterwards it restores the ProxySelector that
 * routeUploads handed back.
 */
package com.evvovia.trend.fragment;

import static com.evvovia.trend.activity.TrendScreensTest.texts;
import static com.evvovia.trend.activity.TrendScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.trend.activity.TrendScreensTest;
import com.evvovia.util.utils.ApplicationUtil;
import com.renvevik.ydy.start.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ProxySelector;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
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
        // commitNow attaches the fragment and creates its view before the decor view is read.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TrendFragment()).commitNow();
        View root = activity.getWindow().getDecorView();
        // Waiting on both a trend title and a topic label keeps the assertions from running while
        // only one of the two areas has filled.
        waitFor(() -> texts(root).contains("Sunny afternoon") && texts(root).contains("#Music"));

        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("#Weekend"));
        assertTrue(shown.toString(), shown.contains("#Music"));
        // the newest trend heads the "all" page
        assertTrue(shown.toString(), shown.contains("Sunny afternoon"));
    }

    @Test
    public void theSeededTrendShowsItsAuthorsAgeAndThePicturesTheSeedNames() throws Exception {
        // the device sends the upload domain's requests to the stand-in, as the start's does
        ProxySelector network = Start.routeUploads(StubServer.start());
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new TrendFragment()).commitNow();
            View root = activity.getWindow().getDecorView();
            List<String> pictures = new ArrayList<>();
            waitFor(() -> {
                pictures.clear();
                Start.pictures(root, pictures);
                // An entry counts only once it ends in a size such as "640x480". The list is
                // rebuilt on every poll, and the wait ends when exactly three entries all carry a
                // size.
                return pictures.size() == 3 && pictures.stream().allMatch(p -> p.matches(".* \\d+x\\d+"));
            });

            // the banner and Xin's two pictures, each fetched and shown
            assertEquals(pictures.toString(), 3, pictures.stream().filter(p -> p.matches("http://127.0.0.1/img/(ad_photo.png|a.jpg|b.jpg)\\S* \\d+x\\d+")).count());
            // Xin's row shows her age, as her page does
            String age = String.valueOf(Period.between(LocalDate.parse("2000-01-15"), LocalDate.now()).getYears());
            // The expected age is computed at run time as whole years from the seeded birth date,
            // so the check stays correct as the run date passes that birthday each year.
            assertTrue(texts(root).toString(), texts(root).contains(age));
        } finally {
            ProxySelector.setDefault(network);
        }
    }
}
