/*
 * Checks, under Robolectric, that the singleton tip dialog shown over a fresh activity puts the
 * expected label on its open button. It also checks that clicking that button starts the system
 * overlay-permission settings screen, reports only the open callback to the listener and dismisses
 * the dialog.
 */
package com.evvovia.commonview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.commonview.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class SuspensionTipDialogTest {

    @Test
    public void theTipExplainsItselfAndItsOpenButtonAsksForTheOverlaySetting() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Records each listener callback that fires, in order, so one string comparison shows that
        // the click reached onClick and never onClose.
        final StringBuilder heard = new StringBuilder();
        SuspensionTipDialog.getInstance().showTip(activity, new SuspensionTipDialog.SuspensionTipListener() {
            @Override
            public void onClick() {
                heard.append("open");
            }

            @Override
            public void onClose() {
                heard.append("close");
            }
        });
        // Drains queued main-looper work so anything showTip posted has run before the latest
        // dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        TextView open = tip.findViewById(R.id.open);
        assertEquals("去开启", open.getText().toString());

        open.performClick();
        // Robolectric records started intents instead of launching them, so the next one is the
        // settings request made by the click.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        assertEquals("open", heard.toString());
        assertFalse(tip.isShowing());
    }
}
