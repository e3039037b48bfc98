/*
 * Requests the camera permission through PermissionHelper, then hands its fragment an empty result
 * directly, the shape an interrupted request produces. The callback must report that not all were
 * granted, even though the empty arrays list no denied permission.
 */
package com.evvovia.util.permission.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Permission requests through the headless fragment that PermissionHelper adds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class PermissionHelperTest {

    @Test
    public void aRequestThatIsInterruptedIsNotTakenAsGranted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionHelper helper = new PermissionHelper(activity);
        // Drains the main looper after construction so the fragment the helper adds is in place
        // before the request is made.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the lambda record the answer. Because it starts as null, a
        // callback that never runs also fails the assertion.
        Boolean[] allGranted = {null};
        helper.requestPermissions(false, new String[] {Manifest.permission.CAMERA},
                (isAllGranted, granted, denied, permanentDenied) -> allGranted[0] = isAllGranted);

        // the system's prompt was cancelled, so the answer holds no result at all
        helper.fragment.onRequestPermissionsResult(0, new String[0], new int[0]);
        assertEquals(Boolean.FALSE, allGranted[0]);
    }
}
