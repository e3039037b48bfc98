/*
 * Exercises the invitation rank page and the commission's withdraw and exchange flows against
 * StubServer, signed in as 10001 with one cash account seeded. waitFor polls the main looper, and
 * tapOn sends a real touch through the window. openExtractWithAccount chains the extract page to
 * the account picker and hands the picked account back as an activity result. The money tests then
 * check the toast, the store's withdrawals table or the user's coin, and the commission left on
 * the page.
 */
package com.evvovia.invitation.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.invitation.R;
import com.evvovia.money.activity.CashAccountActivity;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The invitation rank and the commission's withdraw and exchange, as Lin (10001, 12 earned). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class InvitationMoneyTest {

    @Before
    public void setUp() throws Exception {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
        // FastClickUtil keeps click times in a static map. Clearing it by reflection stops a tap
        // remembered from an earlier test from being dropped as too fast.
        java.lang.reflect.Field taps = com.evvovia.util.utils.FastClickUtil.class.getDeclaredField("lastClickTimes");
        taps.setAccessible(true);
        ((java.util.Map<?, ?>) taps.get(null)).clear();
        // The only cash account, id 4, which the account page lists and the withdraw is expected
        // to use.
        StubServer.store().table("cashAccounts").add(JSON.parseObject("{id: 4, userId: 10001, account: 'lin@pay.example', name: 'Lin', type: 1}"));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 800 rounds of 25 ms, about 20 seconds. It returns quietly on timeout, so the
        // asserts that follow report the failure.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Touches the screen at the middle of the view, as a finger does. */
    private static void tapOn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching from the root view runs hit-testing and the view's touch handling, unlike
        // performClick, which calls the listener directly. The UP comes 50 ms after the DOWN at
        // the same point, and the final idle runs anything the tap posted.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the extract page by its route and picks Lin's account on the account page. */
    private InvitationExtractActivity openExtractWithAccount() throws Exception {
        ARouter.getInstance().build("/YLInvitation/InvitationExtractActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InvitationExtractActivity extract = Robolectric.buildActivity(InvitationExtractActivity.class, intent).setup().get();
        RecyclerView amounts = extract.findViewById(R.id.rvWithdrawRule);
        // Waits for three withdraw amounts and the commission text before touching the page.
        waitFor(() -> amounts.getChildCount() == 3 && ((TextView) extract.findViewById(R.id.tvAmount)).length() > 0);

        extract.findViewById(R.id.layoutAccount).performClick();
        // The account click starts CashAccountActivity for a result. The recorded intent is used
        // to build that activity by hand.
        ShadowActivity.IntentForResult asked = shadowOf(extract).getNextStartedActivityForResult();
        CashAccountActivity accounts = Robolectric.buildActivity(CashAccountActivity.class, asked.intent).setup().get();
        RecyclerView list = accounts.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        // Picking the only row sets that activity's result. Robolectric does not carry it between
        // the two separately built activities, so receiveResult hands it to the extract page.
        list.getChildAt(0).performClick();
        shadowOf(extract).receiveResult(asked.intent, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        return extract;
    }

    @Test
    public void theRankOrdersUsersByWhatTheirInvitationsEarnedAndShowsTheUsersPlace() throws Exception {
        // Two rows for 10002, 30 + 5, are expected summed to 35, shown with two decimals in the
        // top row.
        StubServer.store().table("invitations").add(JSON.parseObject("{userId: 10002, totalAmount: 30, totalTicket: 0}"));
        StubServer.store().table("invitations").add(JSON.parseObject("{userId: 10002, totalAmount: 5, totalTicket: 0}"));
        ARouter.getInstance().build("/YLInvitation/InvitationSortActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InvitationRankActivity activity = Robolectric.buildActivity(InvitationRankActivity.class, intent).setup().get();
        RecyclerView ranks = activity.findViewById(R.id.rvInvitationRank);
        TextView mine = activity.findViewById(R.id.tvUserName);
        // Both the two rank rows and the user's own line must be filled before asserting.
        waitFor(() -> ranks.getChildCount() == 2 && mine.length() > 0);

        assertEquals("获得35.00元", ((TextView) ranks.getChildAt(0).findViewById(R.id.tvTotalAmount)).getText().toString());
        assertEquals("Lin", mine.getText().toString());
        // Second place shows its medal rather than the number.
        assertEquals(R.mipmap.icon_invitation_rank_2, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.ivSort)).getDrawable()).getCreatedFromResId());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvNum)).getText().toString());
    }

    @Test
    public void aWithdrawOfTheTappedAmountOverTheCommissionIsRefusedAndOneWithinItIsTakenFromIt() throws Exception {
        InvitationExtractActivity extract = openExtractWithAccount();
        assertEquals("lin@pay.example", ((TextView) extract.findViewById(R.id.tvAccountName)).getText().toString());
        RecyclerView amounts = extract.findViewById(R.id.rvWithdrawRule);
        Thread.sleep(600); // the page drops taps closer than 500 ms

        // The second amount shows ¥50, more than the 12 of commission. Confirm must be refused
        // with the toast and no withdrawal row.
        TextView fifty = amounts.getChildAt(1).findViewById(R.id.tvMoney);
        assertEquals("¥50", fifty.getText().toString());
        // tapOn rather than performClick, so the selection goes through touch handling.
        tapOn(fifty);
        extract.findViewById(R.id.tvExtractConfirm).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("佣金不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StubServer.store().table("withdrawals").size());

        tapOn(amounts.getChildAt(0).findViewById(R.id.tvMoney));
        // Waits past the 500 ms window again before confirming.
        Thread.sleep(600);
        extract.findViewById(R.id.tvExtractConfirm).performClick();
        // 10 of the 12 is withdrawn. The row's delta is 10 and it names account 4, and the page
        // shows 12 − 10 = 2.0.
        waitFor(() -> "2.0".contentEquals(((TextView) extract.findViewById(R.id.tvAmount)).getText()));
        assertEquals(10.0, StubServer.store().table("withdrawals").get(0).getDoubleValue("delta"), 0.001);
        assertEquals(4L, StubServer.store().table("withdrawals").get(0).getLongValue("accountId"));
        assertEquals("2.0", ((TextView) extract.findViewById(R.id.tvAmount)).getText().toString());
    }

    @Test
    public void aTypedAmountThatIsNoNumberIsRefusedWithAPrompt() throws Exception {
        // withdrawalAmountManner is set to 2 in the store's config before the page opens; this
        // test then types the amount into etExtractMoney.
        StubServer.store().config().put("withdrawalAmountManner", 2);
        ARouter.getInstance().build("/YLInvitation/InvitationExtractActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InvitationExtractActivity extract = Robolectric.buildActivity(InvitationExtractActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) extract.findViewById(R.id.tvAmount)).length() > 0);

        ((TextView) extract.findViewById(R.id.etExtractMoney)).setText(".");
        extract.findViewById(R.id.tvExtractConfirm).performClick();

        // Checked without waiting, so the refusal must come before any request, and the
        // withdrawals table stays empty.
        assertEquals("请输入提取金额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StubServer.store().table("withdrawals").size());
    }

    @Test
    public void theCommissionIsExchangedForCoinsByTheChosenRule() throws Exception {
        // Coins start at 5 so the exchange's effect can be read off.
        StubServer.store().user(10001).put("coin", 5);
        ARouter.getInstance().build("/YLInvitation/InvitationExtractActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InvitationExtractActivity extract = Robolectric.buildActivity(InvitationExtractActivity.class, intent).setup().get();
        RecyclerView rules = extract.findViewById(R.id.rvRules);
        // Two exchange rules and the commission text must be loaded.
        waitFor(() -> rules.getChildCount() == 2 && ((TextView) extract.findViewById(R.id.tvAmount)).length() > 0);

        // No rule row is tapped, so whichever rule the page has selected is used.
        extract.findViewById(R.id.tvExchange).performClick();
        extract.findViewById(R.id.tvExchangeConfirm).performClick();
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));

        // 6 of the 12 commission is exchanged for 60 coins: 5 + 60 = 65 coins, and 12 − 6 = 6.0
        // left on the page.
        assertEquals(65.0, StubServer.store().user(10001).getDoubleValue("coin"), 0.001);
        waitFor(() -> "6.0".contentEquals(((TextView) extract.findViewById(R.id.tvAmount)).getText()));
        assertEquals("6.0", ((TextView) extract.findViewById(R.id.tvAmount)).getText().toString());
    }
}
