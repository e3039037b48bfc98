/*
 * Shows AppUpdateDialog twice on one activity, first with isConstraint 1 and then with 0. For each
 * it checks the cancel button and cancelability, and which clicks reach the dismiss listener.
 */
package com.evvovia.commonview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.commonview.R;
import com.evvovia.libuser.model.ApiVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest {

    /**
     * Passes the ApiVersion as the "ApiVersion" parcelable argument and adds the constraint value
     * to the tag, so the two dialogs get distinct tags. Idling lets the fragment transaction
     * commit, so getDialog is non-null on return.
     */
    private static AppUpdateDialog show(FragmentActivity activity, int isConstraint, AppUpdateDialog.AppUpdateDismissListener listener) {
        ApiVersion version = new ApiVersion();
        version.isConstraint = isConstraint;
        Bundle args = new Bundle();
        args.putParcelable("ApiVersion", version);
        AppUpdateDialog dialog = new AppUpdateDialog();
        dialog.setArguments(args);
        dialog.setOnAppUpdateDialogListener(listener);
        dialog.show(activity.getSupportFragmentManager(), "AppUpdateDialog" + isConstraint);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void aForcedUpdateCannotBePutOffWhileAnOptionalOneCan() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final StringBuilder heard = new StringBuilder();
        AppUpdateDialog.AppUpdateDismissListener listener = new AppUpdateDialog.AppUpdateDismissListener() {
            @Override
            public void onDismiss() {
                heard.append("dismissed;");
            }
        };

        AppUpdateDialog forced = show(activity, 1, listener);
        // For a forced update the cancel button is GONE and the dialog cannot be cancelled.
        assertEquals(View.GONE, forced.getDialog().findViewById(R.id.btn_cancel).getVisibility());
        assertFalse(forced.isCancelable());

        AppUpdateDialog optional = show(activity, 0, listener);
        optional.getDialog().findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the optional dialog's cancel click reaches the listener, so exactly one entry is
        // expected. The forced dialog is never closed in this test.
        assertEquals("dismissed;", heard.toString());
    }
}
