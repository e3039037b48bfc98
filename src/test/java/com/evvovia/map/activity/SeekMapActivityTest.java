/*
 * Runs the place pickers in Robolectric, reached through their ARouter routes: MapActivity from
 * the trend publishing screen, and SeekMapActivity directly with a city. Each test builds the
 * activity from the intent Robolectric recorded, types into etAddress through type, and reads rows
 * through titles, which first runs what is posted to the main looper so delivered answers are
 * shown. Only the first test starts StubServer and signs in user 10001; tearDown stops the server
 * after every test.
 */
package com.evvovia.map.activity;

import static org.junit.Assert.assertEquals;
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
import com.evvovia.map.R;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.videocommon.activity.TrendPublishActivity;
import com.evvovia.videocommon.bean.PictureChooseBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class SeekMapActivityTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The titles the list shows, once the search's answer is in. */
    private static List<String> titles(Activity activity, int listId) {
        // Runs the callbacks already posted to the main looper, such as a delivered search answer,
        // before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        // Exact 1000 by 2000 specs give the list fixed bounds; only rows laid out within them are
        // children, so a longer result would be cut short here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Titles are collected in row order, so the assertions check both which places are
            // listed and their order.
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return out;
    }

    /**
     * Any text-change listener on etAddress runs during setText, while a search answer is shown
     * only at the next looper idle.
     */
    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.etAddress)).setText(text);
    }

    @Test
    public void aPlaceChosenInThePickerIsShownOnThePublishingScreenAndPublishedWithTheTrend() throws Exception {
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        // A fresh store session for 10001, cached as the token so the publish request goes out as
        // that user.
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
        File photo = File.createTempFile("walk", ".jpg");
        // Gives the temp photo some content for the picture list the publishing screen is opened
        // with.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        PictureChooseBean picture = new PictureChooseBean();
        picture.path = photo.getPath();
        ARouter.getInstance().build("/YLVideoCommon/TrendPublishActivity")
                .withObject("pictureList", new ArrayList<>(Arrays.asList(picture)))
                .navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TrendPublishActivity publish = Robolectric.buildActivity(TrendPublishActivity.class, intent).setup().get();

        publish.findViewById(R.id.tvAddress).performClick();
        // The address tap must start MapActivity for a result; the recorded request is kept so its
        // intent can be passed back with the result.
        ShadowActivity.IntentForResult picker = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(MapActivity.class.getName(), picker.intent.getComponent().getClassName());
        MapActivity map = Robolectric.buildActivity(MapActivity.class, picker.intent).setup().get();
        // no position cached: around the app's default one, nearest first, the far pier left out
        assertEquals(Arrays.asList("Software Park Cafe", "Lakeside Library", "Valley Sports Centre"),
                titles(map, R.id.rvLocationSearch));

        type(map, "Nowhere");
        // A query that matches nothing leaves the search list empty.
        assertEquals(Arrays.asList(), titles(map, R.id.rvSearch));
        type(map, "chengdu");
        // layoutSearch turns visible as soon as the text is set, before titles idles the answer
        // in.
        assertEquals(View.VISIBLE, map.findViewById(R.id.layoutSearch).getVisibility());
        assertEquals(Arrays.asList("Chunxi Road Hotpot", "Kuanzhai Alley Teahouse", "Panda Base Entrance"),
                titles(map, R.id.rvSearch));
        ((RecyclerView) map.findViewById(R.id.rvSearch)).getChildAt(1).performClick();

        // Tapping the second search row picks that place and sets RESULT_OK on the map screen.
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // receiveResult hands the map screen's result intent to the publishing screen as if the
        // picker had closed; tvAddress then joins city and place name with " · ".
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("Chengdu · Kuanzhai Alley Teahouse", ((TextView) publish.findViewById(R.id.tvAddress)).getText().toString());

        publish.findViewById(R.id.tvTrendPublish).performClick();
        // Polls up to 200 times, 25 ms apart, running the main looper each round, until the
        // publishing screen finishes; the loop ends without failing, and the store checks below
        // tell whether the trend arrived.
        for (int i = 0; i < 200 && !publish.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<JSONObject> trends = StubServer.store().table("trends");
        // The newest trend is the table's last record, taken as the one this publish added.
        JSONObject mine = trends.get(trends.size() - 1);
        assertEquals("Chengdu", mine.getString("city"));
        assertEquals("Kuanzhai Alley Teahouse", mine.getString("address"));
    }

    @Test
    public void thePickerSearchesAroundItsPointAndSuggestsInItsCityOnly() {
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/YLMap/SeekMapActivity")
                .withString("city", "Hangzhou")
                .navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The coordinates are added to the intent ARouter produced before the activity is built,
        // so the picker searches around this point.
        next.putExtra("latitude", 30.2595).putExtra("longitude", 120.1490);
        SeekMapActivity activity = Robolectric.buildActivity(SeekMapActivity.class, next).setup().get();

        assertEquals("Hangzhou", ((TextView) activity.findViewById(R.id.tvTip)).getText().toString());
        // Before anything is typed, the search panel is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutSearch).getVisibility());
        // Hefang Street is about 2 km away, outside the picker's 1000 m
        assertEquals(Arrays.asList("West Lake Teahouse"), titles(activity, R.id.rvLocationSearch));

        // Chengdu has a teahouse too
        type(activity, "Teahouse");
        // Only the match in the picker's city is listed.
        assertEquals(Arrays.asList("West Lake Teahouse"), titles(activity, R.id.rvSearch));
        type(activity, " ");
        // A field that holds only a space hides layoutSearch again.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutSearch).getVisibility());
    }

    @Test
    public void anAnswerForTextNoLongerInTheFieldDoesNotFillTheSuggestions() {
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/YLMap/SeekMapActivity")
                .withString("city", "Hangzhou")
                .navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SeekMapActivity activity = Robolectric.buildActivity(SeekMapActivity.class, next).setup().get();

        // cleared before the answer for "Teahouse" is in
        type(activity, "Teahouse");
        // Both texts are set before any looper idle, so the answer for "Teahouse" can only be
        // handled afterwards, inside titles; by then the field is empty and the list must stay so.
        type(activity, "");
        assertEquals(Arrays.asList(), titles(activity, R.id.rvSearch));
    }

    @Test
    public void thePlacePickerOfANewPostStartsAtTheUsersOwnCity() {
        // No city is passed on the route, so tvTip can only get the city from the cache.
        com.evvovia.base.prefs.CacheManager.getInstance().put("city", "Chengdu");
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/YLMap/MapActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, next).setup().get();

        assertEquals("Chengdu", ((TextView) activity.findViewById(R.id.tvTip)).getText().toString());
    }
}
