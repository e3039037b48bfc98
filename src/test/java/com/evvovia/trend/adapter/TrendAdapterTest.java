/*
 * Tests TrendAdapter.sayHello, which greets another user from a trend, for signed-in users 10005
 * and 10002. adapterOf switches the cached uid and token, logs the user into the IM SDK, builds
 * the adapter on a fresh activity, and waits a fixed second. The first test checks that user
 * 10005's greeting lowers its coins, records a gift to 10004 and leaves two messages in that
 * chat's history. It then checks that user 10002's greeting leaves one non-empty text message and
 * no new gift row. The second test only requires that sayHello called straight after construction
 * throws nothing.
 */
package com.evvovia.trend.adapter;

import static com.evvovia.trend.activity.TrendScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.trend.activity.TrendScreensTest;
import com.evvovia.util.utils.ApplicationUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** "Say hello" on a trend: a man sends a gift and a greeting, a woman a greeting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class TrendAdapterTest {

    @Before
    public void setUp() {
        // Reuses the shared setup, which signs in 10001. Each test then replaces that uid and
        // token.
        new TrendScreensTest().setUp();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The adapter of a user once its gift and user answers are in. */
    private static TrendAdapter adapterOf(long uid) throws Exception {
        CacheManager.getInstance().put("uid", uid);
        CacheManager.getInstance().put("token", StubServer.store().newSession(uid));
        // The IM login must come before sayHello, since messagesTo later reads this same SDK's
        // history for the peer.
        ImMessageUtil.getInstance().login(String.valueOf(uid));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrendAdapter adapter = new TrendAdapter(activity);
        // waitFor is used as a clock here: the condition turns true only after one second, and
        // meanwhile the main looper is drained so the adapter's startup answers can be delivered.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        return adapter;
    }

    private static List<V2TIMMessage> messagesTo(long uid) throws Exception {
        List<V2TIMMessage> out = new ArrayList<>();
        // Asks for up to 20 messages of the one-to-one history with the uid, with no starting
        // message given. Errors are ignored, so a failed read leaves the list empty and waitFor
        // uses its full five seconds.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(String.valueOf(uid), 20, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        out.addAll(messages);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        // Waits only until the list is non-empty, so the count checks rely on the callback handing
        // over the whole list in one call.
        waitFor(() -> !out.isEmpty());
        return out;
    }

    @Test
    public void aManGreetsWithAGiftAndAWomanWithWords() throws Exception {
        JSONObject hao = StubServer.store().user(10005);
        // hao is the store's own user row, so later reads of it see the coins the server deducts.
        // 1000 gives a known starting balance.
        hao.put("coin", 1000);
        TrendAdapter man = adapterOf(10005);
        man.sayHello(10004, "Xin");
        waitFor(() -> hao.getIntValue("coin") < 1000);
        // the server takes the coins before its answer reaches the app, which then sends the messages
        long answered = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > answered);

        // The newest gift record is the last row. Example: a gift whose coin field is 100 must
        // leave the balance at 900, tying the deduction to that record.
        JSONObject gift = StubServer.store().table("giftRecords").get(StubServer.store().table("giftRecords").size() - 1);
        assertEquals(10004, gift.getLongValue("toUid"));
        assertEquals(1000 - gift.getIntValue("coin"), hao.getIntValue("coin"));
        assertEquals(2, messagesTo(10004).size());

        // The gift count is taken before user 10002 greets, so the final check proves that
        // greeting added no gift row.
        int gifts = StubServer.store().table("giftRecords").size();
        TrendAdapter woman = adapterOf(10002);
        woman.sayHello(10003, "Yue");
        List<V2TIMMessage> sent = messagesTo(10003);

        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getTextElem().getText().length() > 0);
        assertEquals(gifts, StubServer.store().table("giftRecords").size());
    }

    @Test
    public void aGreetingBeforeTheUsersOwnInfoArrivesDoesNotCrash() throws Exception {
        CacheManager.getInstance().put("uid", 10005L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10005));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Built without adapterOf's IM login and wait, so sayHello runs while the adapter's own
        // user data is still missing. The test passes as long as no exception is thrown.
        TrendAdapter adapter = new TrendAdapter(activity);

        // the user's own info is still on its way
        adapter.sayHello(10004, "Xin");
    }
}
