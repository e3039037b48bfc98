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
        SingleInteger info = new SingleInteger();
        info.value = 42;
        CacheManager.getInstance().put("uid", 1001L);
        CacheManager.getInstance().put("permissionStorage", true);
        CacheManager.getInstance().putObject("UserInfo", info);

        // A new manager has nothing in memory and reads the stored preferences.
        CacheManager restarted = new CacheManager();
        assertEquals(1001L, (long) restarted.get("uid", 0L));
        assertEquals(true, restarted.get("permissionStorage", false));
        assertEquals(42, restarted.getObject("UserInfo", SingleInteger.class).value);
    }

    @Test
    public void missingKeysGiveTheDefaultAndClearForgetsEverything() {
        assertEquals("", CacheManager.getInstance().get("token", ""));
        CacheManager.getInstance().put("token", "abc");
        CacheManager.getInstance().clear();
        assertEquals("", CacheManager.getInstance().get("token", ""));
        assertNull(CacheManager.getInstance().get("customerList", null));
    }
}
