/*
 * Tests that CacheManager keeps values and serialized objects in stored preferences, so that a
 * newly constructed manager reads them back. It also tests that clear removes the user's keys
 * while the privacy consent, app settings and device id survive. The shared instance is cleared
 * before each test, and new CacheManager() plays the part of a process restart.
 */
package com.evvovia.base.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evvovia.base.bean.SingleInteger;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class CacheManagerTest {

    @Before
    public void setUp() {
        CacheManager.getInstance().clear();
    }

    @Test
    public void valuesAndObjectsOutliveTheProcess() {
        // A SingleInteger with value 42 goes in through putObject and must come back with the same
        // field through getObject.
        SingleInteger info = new SingleInteger();
        info.value = 42;
        CacheManager.getInstance().put("uid", 1001L);
        CacheManager.getInstance().put("permissionStorage", true);
        CacheManager.getInstance().putObject("UserInfo", info);

        // A new manager has nothing in memory and reads the stored preferences.
        CacheManager restarted = new CacheManager();
        // The cast to long shows the uid comes back as a long, matching the default 0L.
        assertEquals(1001L, (long) restarted.get("uid", 0L));
        assertEquals(true, restarted.get("permissionStorage", false));
        assertEquals(42, restarted.getObject("UserInfo", SingleInteger.class).value);
    }

    @Test
    public void missingKeysGiveTheDefaultAndClearForgetsTheUsersKeysOnly() {
        assertEquals("", CacheManager.getInstance().get("token", ""));
        CacheManager.getInstance().put("token", "abc");
        CacheManager.getInstance().put("first", false);
        // putSetting stores into the app settings, which clear leaves alone.
        CacheManager.getInstance().putSetting("configPayList", "[{\"id\": 2}]");
        // Read before clear so it can be compared after the restart.
        String device = CacheManager.getInstance().getDeviceId();
        CacheManager.getInstance().clear();
        assertEquals("", CacheManager.getInstance().get("token", ""));
        // null works as a default and is what comes back for a key that was never set.
        assertNull(CacheManager.getInstance().get("customerList", null));

        // The privacy consent, the app's settings and the install's id stay, also after a restart.
        CacheManager restarted = new CacheManager();
        assertEquals(false, restarted.get("first", true));
        assertEquals("[{\"id\": 2}]", restarted.get("configPayList", ""));
        assertEquals(device, restarted.getDeviceId());
        assertEquals("", restarted.get("token", ""));
    }
    @Test
    public void aDoubleComesBackAsADoubleAfterARestart() {
        CacheManager.getInstance().put("balance", 2.5);

        CacheManager restarted = new CacheManager();
        // Read through a new manager, so the value must survive storage. The cast to double fails
        // if another boxed type comes back.
        assertEquals(2.5, (double) restarted.get("balance", 0.0), 0.0);
    }
}
