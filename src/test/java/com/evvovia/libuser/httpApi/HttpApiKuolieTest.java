/*
 * Checks that publishing a friend card through HttpApiKuolie costs its price in coins and is
 * refused when the coins are short. It also checks that a draft is stored separately and that
 * publishing the draft is refused in the same way. answer wraps each call with a callback that
 * records its code and waits for it.
 */
package com.evvovia.libuser.httpApi;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.AppKuolieBaseDTO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.main.activity.ChatLocalActivityTest;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * The friend cards' price, through the app's HttpApiKuolie against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class HttpApiKuolieTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void publishingCostsThePriceAndIsRefusedWhenTheCoinsAreShort() throws Exception {
        ChatLocalActivityTest.logIn(10005);
        JSONObject hao = StubServer.store().user(10005);
        // 15 coins: the first publish leaves 5, so the price is 10. A second publish with only 5
        // coins gets code 3.
        hao.put("coin", 15);

        assertEquals(1, answer(done -> HttpApiKuolie.publishKuolie("Guitar friends", "person", "male", "", "Evenings", done)));
        assertEquals(5, hao.getIntValue("coin"));
        assertEquals(3, answer(done -> HttpApiKuolie.publishKuolie("Game friends", "person", "male", "", "Weekends", done)));
        assertEquals(1, answer(done -> HttpApiKuolie.saveKuolieDraft("A draft", "group", "qqGroup", "", "Later", done)));
        List<List<AppKuolieBaseDTO>> mine = new ArrayList<>();
        // The list's order is not relied on, so the draft is found by its title.
        HttpApiKuolie.getMyKuolieList(null, null, null, 30, 0, (code, msg, list) -> mine.add(list));
        ChatLocalActivityTest.waitFor(() -> !mine.isEmpty());
        int draftAt = mine.get(0).get(0).title.equals("A draft") ? 0 : 1;
        AppKuolieBaseDTO draft = mine.get(0).get(draftAt);
        AppKuolieBaseDTO published = mine.get(0).get(1 - draftAt);

        assertEquals(2, mine.get(0).size());
        // The draft carries status 4 and the published card status 3.
        assertEquals(4, draft.status);
        assertEquals(3, published.status);
        // Publishing the draft also answers 3 and leaves the coins at 5, still below the price of
        // 10.
        assertEquals(3, answer(done -> HttpApiKuolie.publishKuolieStatus(draft.id, done)));
        assertEquals(5, hao.getIntValue("coin"));
    }

    /** The code a call answers with. */
    private static int answer(Consumer<ObjectCallback<HttpNone>> call) throws Exception {
        // Only the first code is returned; the wait ends as soon as one arrives.
        List<Integer> codes = new ArrayList<>();
        call.accept((code, msg, none) -> codes.add(code));
        ChatLocalActivityTest.waitFor(() -> !codes.isEmpty());
        return codes.get(0);
    }
}
