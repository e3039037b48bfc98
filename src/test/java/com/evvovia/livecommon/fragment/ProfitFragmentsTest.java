/*
 * Fills the live room's ranking pages from StubServer's seeded data for anchor 10003. Each test
 * sets the static currentAnchorId, attaches a fragment or shows a dialog in a fresh activity, and
 * polls the main looper until the adapter is non-empty. The first two tests then lay out the list
 * to read a row's name. The last two add one gift in show 2 and expect exactly that gift's board,
 * including after the activity is recreated.
 */
package com.evvovia.livecommon.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.dialog.FansContributionDialog;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The live room's ranking pages, filled from what the server stand-in holds: total profit from the
 * gifts given, the audience page from the fans team, a show's contribution board from its gifts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class ProfitFragmentsTest {

    @Before
    public void setUp() {
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().put("uid", 10003L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10003L));
    }

    @After
    public void tearDown() {
        CacheManager.getInstance().put("uid", null);
        CacheManager.getInstance().put("token", null);
        StubServer.stop();
    }

    @Test
    public void totalProfitListsTheAnchorsGiversBiggestFirst() {
        // Static anchor id the pages query with, set before the fragment is created.
        AppConstants.currentAnchorId = 10003L;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TotalProfitFragment fragment = new TotalProfitFragment();
        // commitNow attaches the fragment synchronously, so getView() below is already non-null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.totalProfit_recy);
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            idle();
        }
        // A measure spec of 0 is UNSPECIFIED with size 0. The 480x1600 layout then makes the
        // RecyclerView create row views so getChildAt works.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        idle();

        assertEquals(2, list.getAdapter().getItemCount());
        TextView firstName = list.getChildAt(0).findViewById(R.id.ProfitNum_name);
        // The expected name at position 0 is the largest giver in the seeded data.
        assertEquals("Lin", firstName.getText().toString());
    }

    @Test
    public void theAudiencePageListsTheAnchorsFansByIntimacy() {
        AppConstants.currentAnchorId = 10003L;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WatchNumberFragment fragment = new WatchNumberFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.fan_recy);
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        idle();

        assertEquals(2, list.getAdapter().getItemCount());
        TextView secondName = list.getChildAt(1).findViewById(R.id.ProfitNum_name);
        // Position 1 is read, so this checks the ordering of the fans list, not just its
        // membership.
        assertEquals("Mei", secondName.getText().toString());
    }

    @Test
    public void theContributionDialogListsTheGiversOfItsShow() {
        AppConstants.currentAnchorId = 10003L;
        // Adds a show-2 gift. Because the seeded gifts are all in show 1, a board for show "2"
        // should hold exactly this one entry.
        giftInShowTwo();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FansContributionDialog dialog = new FansContributionDialog();
        Bundle args = new Bundle();
        // The show id goes in as a string argument and must match the gift's showId "2".
        args.putString("roomId", "2");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "FansContributionDialog");
        idle();
        RecyclerView list = dialog.getDialog().findViewById(R.id.contribution_recy);
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            idle();
        }

        // One entry means the dialog queried show 2 only; a board over all shows would count the
        // seeded givers too.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRecreatedContributionPageListsTheSameShow() {
        AppConstants.currentAnchorId = 10003L;
        giftInShowTwo();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new UserContributionFragment("2"), "board").commitNow();
        // recreate destroys the activity and restores its fragments in a new instance, so the
        // fragment built with "2" is replaced.
        controller.recreate();
        // Looking up by the "board" tag gets the restored fragment, not the discarded original.
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentByTag("board");
        RecyclerView list = fragment.getView().findViewById(R.id.contribution_recy);
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            idle();
        }

        // Passes only if the restored fragment still queries show "2"; a fragment that lost the
        // show id would not list just the one gift.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Mei's gift to the anchor in show 2; the seeded gifts are all in show 1. */
    private static void giftInShowTwo() {
        JSONObject gift = new JSONObject();
        gift.put("fromUid", 10002L);
        gift.put("toUid", 10003L);
        gift.put("showId", "2");
        gift.put("coin", 5);
        StubServer.store().table("giftRecords").add(gift);
    }

    /**
     * Drains the paused main looper, then sleeps 10 ms so the HTTP thread can post its answer. An
     * interrupt re-sets the flag.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
