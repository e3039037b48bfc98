/*
 * Checks, under Robolectric against the in-process stub server, that the tag screen opened with
 * one category lists only that category's anchors, and that the home-hall request narrows its rows
 * by show type and tab id. setUp restarts the server, points HttpManager at it and clears the
 * cache, so each test starts from the seeded data with no login left over. Each test then logs in
 * through ChatLocalActivityTest.logIn and polls with its waitFor, because the server's answers
 * arrive asynchronously.
 */
package com.evvovia.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.AppHomeHallDTO;
import com.evvovia.libuser.httpApi.HttpApiHome;
import com.evvovia.libuser.model.AppHotSort;
import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class SquareTagActivityTest {

    @Before
    public void setUp() {
        // Stopping before starting means start never runs while a server from an earlier test is
        // still up.
        StubServer.stop();
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    @Test
    public void aCategoryOpensWithItsOwnAnchors() throws Exception {
        ChatLocalActivityTest.logIn(10001);
        AppHotSort chat = new AppHotSort();
        chat.name = "Chat";
        // The category travels as the "beans" extra and carries only a name, so the name is all
        // the screen has to choose its anchors by.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareTagActivity.class).putExtra("beans", chat);

        Activity activity = Robolectric.buildActivity(SquareTagActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter fills only once the response arrives, so the test polls for a first row; the
        // idle that follows lets the RecyclerView lay out its children, so getChildAt(0) is not
        // null.
        ChatLocalActivityTest.waitFor(() -> list.getAdapter().getItemCount() > 0);

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Beijing", ((TextView) list.getChildAt(0).findViewById(R.id.tvCity)).getText().toString());
    }

    @Test
    public void theHallHoldsTheAnchorsOfTheTagAndChannelSent() throws Exception {
        ChatLocalActivityTest.logIn(10001);

        // The same seeded store gives three answers: show type 1 with an empty tab id gives 2 rows
        // with "Music" first, tab "Games" gives none, and show type -1 gives 4.
        List<AppHomeHallDTO> channel = hall(1, "");
        assertEquals(2, channel.size());
        assertEquals("Music", channel.get(0).tabName);
        assertEquals(0, hall(1, "Games").size());
        assertEquals(4, hall(-1, "").size());
    }

    /**
     * Sends one home-data request with the given show type and tab id and every other argument
     * fixed, collects the list handed to the callback, waits for that first answer and returns it.
     */
    private static List<AppHomeHallDTO> hall(int showType, String tabId) throws Exception {
        List<List<AppHomeHallDTO>> answer = new ArrayList<>();
        HttpApiHome.getHomeDataList("", showType, -1L, -1, -1, -1, 1, 0, 30, 0, tabId, -1L, (code, msg, list) -> answer.add(list));
        ChatLocalActivityTest.waitFor(() -> !answer.isEmpty());
        return answer.get(0);
    }
}
