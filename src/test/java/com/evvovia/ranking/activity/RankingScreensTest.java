/*
 * Opens the ranking screens through their routes or from the anchor center's menu, signed in as
 * 10003, and checks podium names and vote totals against StubServer's gifts and guards. open takes
 * the last recorded intent, asserts its target class, builds that activity and idles the main
 * looper. page finds a fragment's view among the activity's fragments or one level down in their
 * child fragment managers. One test signs in as 10002 and sends a gift before the ranking opens,
 * so the day, month and total tabs each rank a different set of gifts.
 */
package com.evvovia.ranking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.activity.AnchorCenterActivity;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busnobility.httpApi.HttpApiNobLiveGift;
import com.evvovia.busnobility.model.GiftSenderData;
import com.evvovia.ranking.R;
import com.evvovia.ranking.fragment.FamilyContributionFragment;
import com.evvovia.ranking.fragment.RankContributionFragment;
import com.evvovia.util.utils.ApplicationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class RankingScreensTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10003L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10003));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Works on any view root, which lets the tests read views inside a fragment page as well as a
     * whole activity.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searching from the decor view finds ids in every fragment the activity shows, not only in
     * its own layout.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Must follow a navigation call; with no recorded intent, next is null and the component
     * lookup throws.
     */
    private static Activity open(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each host's child fragments are searched before the host itself. The first match wins, and
     * throwing an AssertionError makes a missing page a test failure.
     */
    private static View page(Activity activity, Class<? extends Fragment> type) {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        for (Fragment host : manager.getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return fragment.getView();
                }
            }
            if (type.isInstance(host)) {
                return host.getView();
            }
        }
        throw new AssertionError("no page " + type.getName());
    }

    @Test
    public void theAnchorsFansRankingOpensFromTheAnchorCenter() throws Exception {
        Activity center = Robolectric.buildActivity(AnchorCenterActivity.class).setup().get();
        // Reuses the anchor center test's menuItem helper to find the menu entry by its visible
        // text.
        com.evvovia.anchorcenter.activity.One2OneCallRecordActivityTest.menuItem(center, "粉丝贡献榜").performClick();
        Activity fans = open(FansContributionActivity.class);
        waitFor(() -> "Lin".equals(text(fans, R.id.tvName1)));

        // the seed's gifts to 10003: Lin 520 + 10, Mei 66
        assertEquals("530", text(fans, R.id.tvVotes1));
        assertEquals("Mei", text(fans, R.id.tvName2));
        assertEquals(fans.getString(R.string.ranking_none), text(fans, R.id.tvName3));
        assertEquals(View.VISIBLE, fans.findViewById(R.id.tvNone).getVisibility());
    }

    @Test
    public void eachPeriodRanksTheGiftsSentInIt() throws Exception {
        // Mei gives 10003 a Cake today; the seed's gifts were sent 40 (Lin 520), 9 (Mei 66) and 2
        // (Lin 10) days ago
        StubServer.store().user(10002).put("coin", 100);
        CacheManager.getInstance().put("uid", 10002L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10002));
        GiftSenderData to = new GiftSenderData();
        to.taggerUserId = 10003L;
        boolean[] sent = {false};
        // The callback only records whether the reply code was 1.
        HttpApiNobLiveGift.giftSender(-1L, 3, Collections.singletonList(to), 1, -1L, 7, (code, msg, list) -> sent[0] = code == 1);
        waitFor(() -> sent[0]);
        // Asserting right after the wait makes a failed send fail here rather than as a wrong
        // ranking later.
        assertTrue(sent[0]);

        ARouter.getInstance().build("/YLRanking/RankActivity").withInt("rankSuperIndex", 1).navigation();
        Activity rank = open(RankActivity.class);
        View tab = page(rank, RankContributionFragment.class);
        // The four tab titles are read in order 0 to 3.
        assertEquals("日榜 周榜 月榜 总榜", text(tab, R.id.tvType0) + " " + text(tab, R.id.tvType1) + " "
                + text(tab, R.id.tvType2) + " " + text(tab, R.id.tvType3));
        // today (the first tab): only Mei's gift
        waitFor(() -> "Mei".equals(text(tab, R.id.tvName1)));
        // Today's gift is worth 66, so the day tab holds only that gift.
        assertEquals("66", text(tab, R.id.tvVotes1));
        assertEquals(rank.getString(R.string.ranking_none), text(tab, R.id.tvName2));

        // the total: every gift, Lin ahead
        tab.findViewById(R.id.layoutType3).performClick();
        waitFor(() -> "Lin".equals(text(tab, R.id.tvName1)));
        // Totals: 520 + 10 = 530 from 10001, and the seeded 66 plus today's 66 = 132 from 10002.
        assertEquals("530", text(tab, R.id.tvVotes1));
        assertEquals("Mei", text(tab, R.id.tvName2));
        assertEquals("132", text(tab, R.id.tvVotes2));

        // this month: not Lin's 520 of an earlier month; Mei's gift of 9 days ago from the 10th on
        tab.findViewById(R.id.layoutType2).performClick();
        waitFor(() -> "Mei".equals(text(tab, R.id.tvName1)));
        // The gift of 9 days ago falls in this month only once the day of the month passes 9. For
        // example, on the 12th it counts and 66 + 66 = 132; on the 5th only today's 66 counts.
        assertEquals(java.time.LocalDate.now().getDayOfMonth() > 9 ? "132" : "66", text(tab, R.id.tvVotes1));

        // today again: the empty second place shows no number
        tab.findViewById(R.id.layoutType0).performClick();
        waitFor(() -> rank.getString(R.string.ranking_none).equals(text(tab, R.id.tvName2)));
        assertEquals(rank.getString(R.string.ranking_none), text(tab, R.id.tvName2));
        // isShown is false when the view or any of its ancestors is hidden, so this checks that no
        // number is displayed for the empty place.
        assertFalse(tab.findViewById(R.id.tvVotes2).isShown());
    }

    @Test
    public void lastWeeksGuardRankingShowsItsOwnList() throws Exception {
        // A guard bought by 10002 for anchor 10003, worth 300, with addTime exactly seven days
        // before now.
        com.alibaba.fastjson.JSONObject lastWeek = new com.alibaba.fastjson.JSONObject();
        lastWeek.put("anchorId", 10003L);
        lastWeek.put("userId", 10002L);
        lastWeek.put("delta", 300);
        lastWeek.put("type", 1);
        lastWeek.put("addTime", System.currentTimeMillis() - 7L * 24 * 3600 * 1000);
        StubServer.store().table("guards").add(lastWeek);
        ARouter.getInstance().build("/YLRanking/GuardLastWeekContributionActivity").withLong("userId", 10003L).navigation();
        Activity guards = open(GuardLastWeekContributionActivity.class);
        waitFor(() -> "Mei".equals(text(guards, R.id.tvName1)));

        // only the guard bought last week, not the seed's
        assertEquals("300", text(guards, R.id.tvVotes1));
        assertEquals(guards.getString(R.string.ranking_none), text(guards, R.id.tvName2));
    }

    @Test
    public void theFamilyRankingOpensWithNothingToShow() throws Exception {
        // Family 7 is opened with nothing seeded for it, so the empty-state view is expected.
        ARouter.getInstance().build("/YLRanking/FamilyContributionActivity").withLong("familyId", 7L).navigation();
        Activity family = open(FamilyContributionActivity.class);

        // the first commit asks the server for no family ranking
        assertEquals(View.VISIBLE, page(family, FamilyContributionFragment.class).findViewById(R.id.tvNone).getVisibility());
    }

    @Test
    public void pullingUpTheContributionRankingAddsNoGiverTwice() throws Exception {
        ARouter.getInstance().build("/YLRanking/RankActivity").withInt("rankSuperIndex", 1).navigation();
        Activity rank = open(RankActivity.class);
        View tab = page(rank, RankContributionFragment.class);
        // the total: Lin and Mei, both on the podium, none in the list below it
        tab.findViewById(R.id.layoutType3).performClick();
        waitFor(() -> "Lin".equals(text(tab, R.id.tvName1)));
        RecyclerView list = tab.findViewById(R.id.recy_Profit);
        // The total tab has two givers, both on the podium, so the adapter below it starts empty.
        assertEquals(0, list.getAdapter().getItemCount());

        SmartRefreshLayout refresh = tab.findViewById(R.id.smart_Profit);
        refresh.autoLoadMore();
        // The wait ends once the refresh layout is back in its idle state, that is, when the
        // load-more request has finished.
        waitFor(() -> refresh.getState() == RefreshState.None);

        // After loading more, the list is still empty and the podium unchanged, so no giver
        // already shown was added again.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("Lin", text(tab, R.id.tvName1));
    }
}
