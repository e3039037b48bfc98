/*
 * Checks that the search dialog starts from the address, sex and tab given in its arguments, and
 * that pressing confirm hands the edited address, the picked sex and the untouched tab id to the
 * search listener. The arguments go in through a Bundle before show, and the listener writes its
 * three values into an array that the asserts then read.
 */
package com.evvovia.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class O2OSearchDialogTest {

    @Test
    public void theChosenSexAndCityGoToTheListWithTheTabUnchanged() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        O2OSearchDialog dialog = new O2OSearchDialog();
        Bundle bundle = new Bundle();
        bundle.putString("o2oSearchAddress", "Hangzhou");
        bundle.putInt("o2oSearchSex", -1);
        bundle.putString("o2oSearchTab", "7");
        dialog.setArguments(bundle);
        // Holds address, sex as text and tab id, in the order the callback receives them, so the
        // lambda can write them out for the asserts.
        String[] chosen = new String[3];
        dialog.setSearchListener((address, sex, tabid) -> {
            chosen[0] = address;
            chosen[1] = String.valueOf(sex);
            chosen[2] = tabid;
        });
        dialog.show(activity.getSupportFragmentManager(), "O2OSearchDialog");
        // The dialog's views exist only once the show transaction has run on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        EditText address = dialog.getDialog().findViewById(R.id.etO2oSearchAddress);
        assertEquals("Hangzhou", address.getText().toString());
        address.setText("Chengdu");
        RecyclerView sexes = dialog.getDialog().findViewById(R.id.rvO2oSearchSex);
        // the third choice is women
        sexes.getChildAt(2).findViewById(R.id.tv_name).performClick();
        dialog.getDialog().findViewById(R.id.btnO2oSearchSure).performClick();

        assertEquals("Chengdu", chosen[0]);
        // Clicking the row at index 2 yields sex 2, and the tab stays "7" because nothing in the
        // dialog changed it.
        assertEquals("2", chosen[1]);
        assertEquals("7", chosen[2]);
    }
}
