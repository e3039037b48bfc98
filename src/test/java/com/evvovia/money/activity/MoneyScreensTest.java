/*
 * Drives the money screens end to end under Robolectric against an in-process StubServer. Each
 * test seeds server rows or tables, builds an activity, taps through its views and waits for a
 * toast or a server table to change. setUp gives every test the same start: a restarted server,
 * uid 10001 signed in through CacheManager, an emptied FastClickUtil tap map and exactly one guard
 * tier. waitFor polls a condition while draining the main looper, which is where posted callbacks
 * run; it returns quietly on timeout, so the assertion after it is what fails. Several tests seed
 * a JSONObject from store().user(...) and read balances back from that same object, so they expect
 * the store to change that row in place.
 */
package com.evvovia.money.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.money.R;
import com.evvovia.money.dialog.OpenSVipDialog;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The guard and cash-account screens against the server stand-in, signed in as Lin (10001). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class MoneyScreensTest {

    @Before
    public void setUp() throws Exception {
        // Stopping before starting means each test gets a freshly started server, even if an
        // earlier test left one running.
        StubServer.stop();
        StubServer.start();
        // ARouter must be initialised here because openGuardForMei and the web view test route
        // through build(...).navigation().
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        // Clearing before the puts keeps keys set by one test, such as configPayList, from
        // reaching the next.
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        // The token comes from the server started a few lines up, because a session from an
        // earlier test belonged to a server that has since been stopped.
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
        // FastClickUtil keeps each call site's last tap across tests, on Robolectric's clock.
        java.lang.reflect.Field taps = com.evvovia.util.utils.FastClickUtil.class.getDeclaredField("lastClickTimes");
        // The field is read with a null receiver, so it is static. Emptying it lets each test's
        // first tap through, even if an earlier test tapped the same button moments before.
        taps.setAccessible(true);
        ((java.util.Map<?, ?>) taps.get(null)).clear();
        // The guard page should list exactly one tier, which openGuardForMei waits for. The tier's
        // 300 coins is the price the two guard tests are built around.
        StubServer.store().table("guardTiers").clear();
        StubServer.store().table("guardTiers").add(JSON.parseObject(
                "{id: 1, androidPrice: 30, coin: 300, day: 30, payList: [{id: 7, payChannel: 4, pageType: 1}]}"));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Runs up to 800 rounds of 25 ms, about 20 s, and idles the main looper each round so replies
     * posted to it are handled.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the guard page for Mei (10002), picks the tier and the coin way, and opens. */
    private GuardOpenActivity openGuardForMei() throws Exception {
        // Under Robolectric, navigation only records the start intent on the shadow application.
        // getNextStartedActivity takes it back so buildActivity gets the routed userId extra.
        ARouter.getInstance().build("/YLMoney/GuardOpenActivity").withLong("userId", 10002L).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GuardOpenActivity activity = Robolectric.buildActivity(GuardOpenActivity.class, intent).setup().get();
        RecyclerView tiers = activity.findViewById(R.id.rvMoney);
        // The seeded tier must be bound before it can be tapped, and the pay-way list fills only
        // after a tier is picked.
        waitFor(() -> tiers.getChildCount() == 1);
        tiers.getChildAt(0).performClick();
        RecyclerView ways = activity.findViewById(R.id.rvMethod);
        waitFor(() -> ways.getChildCount() == 1);
        // The click goes to layoutItemPayMethod inside the row, not to the row view itself.
        ways.getChildAt(0).findViewById(R.id.layoutItemPayMethod).performClick();
        // The helper returns as soon as tvOpenGuard is tapped, so each caller waits for the
        // outcome it expects.
        activity.findViewById(R.id.tvOpenGuard).performClick();
        return activity;
    }

    @Test
    public void aGuardBoughtWithCoinsIsPaidFromTheBalance() throws Exception {
        JSONObject lin = StubServer.store().user(10001);
        lin.put("coin", 500);

        // Counting first lets the test find the new guard at index before, whatever rows the table
        // already holds.
        int before = StubServer.store().table("guards").size();
        openGuardForMei();
        waitFor(() -> StubServer.store().table("guards").size() == before + 1);

        JSONObject guard = StubServer.store().table("guards").get(before);
        assertEquals(10002L, guard.getLongValue("anchorId"));
        // 500 coins less the tier's 300 coins leaves 200.
        assertEquals(200.0, lin.getDoubleValue("coin"), 0.001);
    }

    @Test
    public void aGuardIsRefusedWithoutEnoughCoins() throws Exception {
        // 100 coins is below the tier's 300, so the purchase should be refused.
        StubServer.store().user(10001).put("coin", 100);
        int before = StubServer.store().table("guards").size();

        openGuardForMei();
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // The toast is asserted again because waitFor does not fail by itself when it times out.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // An equal size shows that no guard row was written for the refused purchase.
        assertEquals(before, StubServer.store().table("guards").size());
    }

    @Test
    public void anAddedCashAccountReachesTheServerAndIsListed() throws Exception {
        CashAccountAddActivity add = Robolectric.buildActivity(CashAccountAddActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.etName)).setText("Lin");
        ((TextView) add.findViewById(R.id.etAccount)).setText("lin@pay.example");
        add.findViewById(R.id.tvConfirm).performClick();
        // The add screen finishing is taken as the sign that the account was sent, before the
        // table is read.
        waitFor(add::isFinishing);
        assertEquals("lin@pay.example", StubServer.store().table("cashAccounts").get(0).getString("account"));

        // The list screen is built only after the add finishes, so the rows it loads include the
        // new account.
        CashAccountActivity list = Robolectric.buildActivity(CashAccountActivity.class).setup().get();
        RecyclerView accounts = list.findViewById(R.id.recyclerView);
        waitFor(() -> accounts.getChildCount() == 1);
        assertEquals("lin@pay.example", ((TextView) accounts.getChildAt(0).findViewById(R.id.tvAccount)).getText().toString());
    }

    /** Taps recharge on the coin screen once its rules show, and returns the pay ways sheet. */
    private static androidx.fragment.app.DialogFragment openPayWays(MyCoinActivity activity) throws Exception {
        RecyclerView rules = activity.findViewById(R.id.recyclerView);
        // Confirm is tapped only after at least one recharge rule has bound.
        waitFor(() -> rules.getChildCount() > 0);
        activity.findViewById(R.id.tvCoinConfirm).performClick();
        // The sheet is committed through the fragment manager, so its tag can be found only after
        // the looper runs the transaction.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("PayMethodSelectDialog") != null);
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("PayMethodSelectDialog");
        return dialog;
    }

    @Test
    public void aRechargeByAlipayStaysUnpaid() throws Exception {
        StubServer.store().user(10001).put("coin", 40);
        // Caching a single pay way means the sheet should show exactly one row, which is what the
        // test waits for.
        CacheManager.getInstance().put("configPayList", "[{\"id\": 2, \"payChannel\": 1, \"pageType\": 1, \"name\": \"Alipay\"}]");
        MyCoinActivity activity = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        androidx.fragment.app.DialogFragment dialog = openPayWays(activity);
        RecyclerView ways = dialog.getDialog().findViewById(R.id.recyclerView);
        waitFor(() -> ways.getChildCount() == 1);
        ways.getChildAt(0).findViewById(R.id.layoutItemPayMethod).performClick();
        // One idle runs whatever the click posted, including the toast.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric has no Alipay app installed, so the tap ends in the not-installed toast and
        // the 40-coin balance stays as it was.
        assertEquals("未安装支付宝！", ShadowToast.getTextOfLatestToast());
        assertEquals(40.0, StubServer.store().user(10001).getDoubleValue("coin"), 0.001);
    }

    @Test
    public void thePayWaysSheetClosedByBackLeavesTheScreen() throws Exception {
        MyCoinActivity activity = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        androidx.fragment.app.DialogFragment dialog = openPayWays(activity);

        // Cancelling the dialog is the same path a back press takes. The checks below expect the
        // fragment to be removed, not just hidden.
        dialog.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(false, dialog.isAdded());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("PayMethodSelectDialog"));
    }

    /** Picks the 300-coin rule (¥30, ¥28 for a noble) and returns the amount the pay dialog asks. */
    private String priceOf300Coins() throws Exception {
        // Each call builds a new screen, so the second call reloads the rules after nobleGrade has
        // changed on the server.
        MyCoinActivity activity = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        RecyclerView rules = activity.findViewById(R.id.recyclerView);
        // Two rule rows are expected. Row index 1 is taken to be the 300-coin rule, which depends
        // on the order the server sends.
        waitFor(() -> rules.getChildCount() == 2);
        rules.getChildAt(1).performClick();
        activity.findViewById(R.id.tvCoinConfirm).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("PayMethodSelectDialog") != null);
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("PayMethodSelectDialog");
        // The amount is read as text, so the asserts compare the full formatted string such as "¥
        // 30.0".
        return ((TextView) dialog.getDialog().findViewById(R.id.tvMoney)).getText().toString();
    }

    @Test
    public void theNoblePriceIsAskedOnlyWhileTheUsersNobleIsInForce() throws Exception {
        // With no noble grade set on 10001, the normal ¥30 price applies.
        assertEquals("¥ 30.0", priceOf300Coins());

        // The grade is set on the server row before the second screen loads, so only the second
        // lookup should see the ¥28 noble price.
        StubServer.store().user(10001).put("nobleGrade", 1);
        Thread.sleep(600); // the app ignores a second tap on the same button within 500 ms
        assertEquals("¥ 28.0", priceOf300Coins());
    }

    @Test
    public void theWebViewShowsTheUrlItIsRoutedWith() throws Exception {
        ARouter.getInstance().build("/YLMoney/WebViewActivity").withString("webUrl", "https://h5.example/privilege").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        // ShadowWebView records the URL passed to loadUrl without loading it, so the routed webUrl
        // extra is compared directly.
        assertEquals("https://h5.example/privilege",
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void silverFromTheAdsRewardIsExchangedForCoins() throws Exception {
        JSONObject lin = StubServer.store().user(10001);
        // 150 silver and 5 coins are the starting point for the exchange checked below.
        lin.put("silverCoin", 150);
        lin.put("coin", 5);
        MyAdmodActivity activity = Robolectric.buildActivity(MyAdmodActivity.class).setup().resume().get();
        RecyclerView rules = activity.findViewById(R.id.recyclerView);
        waitFor(() -> rules.getChildCount() == 2);

        // No rule row is tapped before confirming. The asserts expect 100 silver to become 10
        // coins: 150 − 100 = 50 silver and 5 + 10 = 15 coins.
        activity.findViewById(R.id.tvCoinConfirm).performClick();
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(50.0, lin.getDoubleValue("silverCoin"), 0.001);
        assertEquals(15.0, lin.getDoubleValue("coin"), 0.001);
    }

    @Test
    public void theNoblePageShowsTheMarquisPrivilegesAndDaysLeft() throws Exception {
        JSONObject lin = StubServer.store().user(10001);
        lin.put("nobleGrade", 1);
        // Grade 1 should show the marquis privileges, and 12 days should appear in the expiry line
        // checked below.
        lin.put("nobleExpireDay", 12);
        MyNobleActivity activity = Robolectric.buildActivity(MyNobleActivity.class).setup().get();
        RecyclerView privileges = activity.findViewById(R.id.rvPrivilege);
        // Two privilege rows are expected for grade 1, and the first one is the marquis medal.
        waitFor(() -> privileges.getChildCount() == 2);

        assertEquals("侯爵勋章", ((TextView) privileges.getChildAt(0).findViewById(R.id.tvPrivilegeDescription)).getText().toString());
        assertEquals("您的贵族还剩12天到期", ((TextView) activity.findViewById(R.id.tvInfo)).getText().toString());
    }

    @Test
    public void theSvipNoticeClosesItselfWhileTheAppIsInTheBackground() {
        // A bare FragmentActivity hosts the dialog, so only OpenSVipDialog's own behaviour decides
        // the outcome.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new OpenSVipDialog().show(screen.get().getSupportFragmentManager(), "OpenSVipDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and stopping the host puts the app in the background before the delay runs.
        screen.pause().stop();

        // 2.5 s of looper time is run while the host is stopped, so any delayed close the dialog
        // posted fires in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Resuming and idling lets any pending fragment transaction finish before the tag is
        // looked up.
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("OpenSVipDialog"));
    }

    @Test
    public void theManGuardPageListsTheAnchorsTheUserGuardsNow() throws Exception {
        StubServer.store().table("guards").clear();
        StubServer.store().table("guards").add(JSON.parseObject("{userId: 10001, anchorId: 10004, delta: 300, type: 2}"));
        // Two guard rows exist for 10001, but the current-guard page is expected to list only the
        // 10002 row. The rows differ in type and delta.
        StubServer.store().table("guards").add(JSON.parseObject("{userId: 10001, anchorId: 10002, delta: 880, type: 1}"));
        ManGuardActivity activity = Robolectric.buildActivity(ManGuardActivity.class).setup().get();
        // Tapping this title should move the pager to page 1, which the next wait checks.
        activity.findViewById(R.id.tvCurrentGuardTitle).performClick();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.vpGuard);
        waitFor(() -> pager.getCurrentItem() == 1);
        // A one-slot array lets the lambda pass the found list out, because lambdas can capture
        // only effectively final locals.
        RecyclerView[] current = new RecyclerView[1];
        waitFor(() -> {
            // Index 1 assumes the fragment manager holds the pager's pages in page order.
            androidx.fragment.app.Fragment page = activity.getSupportFragmentManager().getFragments().get(1);
            // A page's view is null until the pager creates it, so the lookup is retried on each
            // poll.
            current[0] = page.getView() == null ? null : page.getView().findViewById(R.id.rvMyGuard);
            return current[0] != null && current[0].getChildCount() == 1;
        });

        assertEquals("Mei", ((TextView) current[0].getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }
}
