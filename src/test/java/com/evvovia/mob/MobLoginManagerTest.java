/*
 * Checks that third-party sign-in and sharing end as cancelled in the test environment. authorize
 * gets a callback that records which of its three methods ran, and share's outcome is read from
 * the latest toast.
 */
package com.evvovia.mob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class MobLoginManagerTest {

    @Test
    public void thirdPartySignInIsAnsweredCancelled() {
        // Each callback appends its outcome, so none, several or a different one would leave a
        // string other than cancel.
        final StringBuilder result = new StringBuilder();
        MobLoginManager.getInstance().authorize("qq", new MobLoginCallback() {
            @Override
            public void onSuccess(Object ret) {
                result.append("success");
            }

            @Override
            public void onError() {
                result.append("error");
            }

            @Override
            public void onCancel() {
                result.append("cancel");
            }
        });
        // Drains the main looper so a callback posted there has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", result.toString());
    }

    @Test
    public void shareEndsCancelled() {
        ShareManager.getInstance().share(12L, 1, "wx");
        // The share result is shown only as a toast, so the latest toast text is the observable
        // outcome.
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
    }
}
