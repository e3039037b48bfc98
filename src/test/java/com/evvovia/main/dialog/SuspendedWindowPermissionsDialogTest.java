/*
 * Checks that the overlay-permission dialog's open button starts the system overlay-permission
 * settings screen for this app's own package, by showing the dialog on a bare activity, clicking
 * the button and reading the next started intent.
 */
package com.evvovia.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class SuspendedWindowPermissionsDialogTest {

    @Test
    public void opensTheOverlaySettingOfThisApp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SuspendedWindowPermissionsDialog dialog = new SuspendedWindowPermissionsDialog();
        dialog.show(activity.getSupportFragmentManager(), "SuspendedWindowPermissionsDialog");
        // The dialog's views exist only after the show transaction runs on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.btnSuspendedOpen).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        // The data URI "package:" plus the app's package name points the settings screen at this
        // app instead of at the list of all apps.
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }
}
