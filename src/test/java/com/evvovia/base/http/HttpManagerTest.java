/*
 * Tests how HttpManager derives login state, uid and token from values in CacheManager, which is
 * cleared before each test.
 */
package com.evvovia.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class HttpManagerTest {

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        CacheManager.getInstance().clear();
    }

    @Test
    public void loginNeedsBothTheStoredUidAndSignature() {
        // With nothing stored, requireLogin returns false.
        assertFalse(HttpManager.requireLogin());

        CacheManager.getInstance().put("uid", 77L);
        // A uid alone is not enough. isLoggedIn stays false until userSig is stored as well.
        assertFalse(HttpManager.isLoggedIn());

        CacheManager.getInstance().put("userSig", "sig");
        assertTrue(HttpManager.requireLogin());
        assertEquals(77L, HttpManager.getUid());
    }

    @Test
    public void touristModeFallsBackToTheVisitorAccount() {
        CacheManager.getInstance().put("visitorUserID", 5L);
        CacheManager.getInstance().put("visitorUserToken", "visitor");
        // Visitor values are ignored until otherTouristMode is 1. Until then the uid reads 0.
        assertEquals(0L, HttpManager.getUid());

        CacheManager.getInstance().put("otherTouristMode", 1);
        assertEquals(5L, HttpManager.getUid());
        assertEquals("visitor", HttpManager.getToken());
        // Even with the visitor's uid and token in use, the visitor does not count as logged in.
        assertFalse(HttpManager.isLoggedIn());
    }
}
