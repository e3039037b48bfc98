/*
 * Checks two dialog helpers of the util module on a plain Activity under Robolectric.
 * DialogUtils.showConfirmDialog must call its listener only for the positive button.
 * ChooseDialogUtil.showChooseDialog must pass back the chosen item's text and its string resource
 * id. Both tests cast the returned dialog to android.app.AlertDialog to press its buttons or
 * items.
 */
package com.evvovia.util.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.evvovia.util.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class DialogUtilsTest {

    @Test
    public void confirmButtonReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One builder is shared by both dialogs, so a call from the negative button would appear
        // as an extra "confirm" in the final string.
        final StringBuilder heard = new StringBuilder();
        AlertDialog dialog = (AlertDialog) DialogUtils.showConfirmDialog(activity, "提示", "是否要删除这张图片",
                new DialogUtils.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        heard.append("confirm");
                    }
                });
        // The first dialog is closed with its negative button. Only the second dialog's positive
        // click may append, giving exactly one "confirm".
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        dialog = (AlertDialog) DialogUtils.showConfirmDialog(activity, "提示", "是否要删除这张图片",
                new DialogUtils.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        heard.append("confirm");
                    }
                });
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so any listener work posted by the click has run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("confirm", heard.toString());
    }

    @Test
    public void choosingAnItemHandsBackItsTextAndId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final StringBuilder heard = new StringBuilder();
        AlertDialog dialog = (AlertDialog) ChooseDialogUtil.showChooseDialog(activity,
                new Integer[]{R.string.base_back, R.string.base_cancel}, new ChooseDialogUtil.ItemSelectListener() {
                    @Override
                    public void onItemClick(String text, int resId) {
                        // Appends the item text and whether the id is base_cancel, so the expected
                        // result is the cancel string's text followed by "true".
                        heard.append(text).append(resId == R.string.base_cancel);
                    }
                });
        // Item index 1 is the second resource in the array, base_cancel.
        shadowOf(dialog).clickOnItem(1);
        assertEquals("取消true", heard.toString());
    }
}
