/*
 * Shows the translation choice dialog with arguments that turn translation off but keep copy and
 * delete. It then checks that both translate rows are hidden and that tapping copy calls only the
 * listener's onCopy.
 */
package com.evvovia.commonview.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.commonview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslationSelectDialogTest {

    @Test
    public void aMessageThatCannotBeTranslatedOffersOnlyCopyAndDelete() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final StringBuilder heard = new StringBuilder();
        TranslationSelectDialog dialog = new TranslationSelectDialog();
        // The three boolean argument keys decide which rows the dialog offers; translate is false
        // here, so both translation directions are expected to be gone.
        Bundle args = new Bundle();
        args.putBoolean("translate", false);
        args.putBoolean("copy", true);
        args.putBoolean("delete", true);
        dialog.setArguments(args);
        dialog.setOnTranslationSelectListener(new TranslationSelectDialog.TranslationSelectListener() {
            @Override
            public void onDelete() {
                heard.append("delete");
            }

            @Override
            public void onCopy() {
                heard.append("copy");
            }

            @Override
            public void onTranslateViToCn() {
                heard.append("vi-cn");
            }

            @Override
            public void onTranslateCnToVi() {
                heard.append("cn-vi");
            }
        });
        // DialogFragment.show commits a fragment transaction that is not run immediately, so the
        // looper is idled before getDialog is read.
        dialog.show(activity.getSupportFragmentManager(), "TranslationSelectDialog");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.tv_vi_to_cn).getVisibility());
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.tv_cn_to_vi).getVisibility());
        dialog.getDialog().findViewById(R.id.tv_copy).performClick();

        // Only the copy row was clicked, so any other appended token would mean the click reached
        // the wrong callback.
        assertEquals("copy", heard.toString());
    }
}
