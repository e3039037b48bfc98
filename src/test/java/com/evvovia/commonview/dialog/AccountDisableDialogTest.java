/*
 * Checks that AccountDisableDialog shows itself from its constructor, with the given text in
 * tv_content, and that btn_confirm dismisses it. ShadowDialog.getLatestDialog finds the dialog
 * because the constructed object is not kept.
 */
package com.evvovia.commonview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvovia.commonview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountDisableDialogTest {

    @Test
    public void theServersReasonShowsAtOnceAndConfirmClosesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // No show call follows; the assertions rely on the constructor itself displaying the
        // dialog.
        new AccountDisableDialog(activity, "账号已被封禁");

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("账号已被封禁", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
        shown.findViewById(R.id.btn_confirm).performClick();
        assertFalse(shown.isShowing());
    }
}
