/*
 * Gives each of three picker dialogs its own fresh activity and a starting value through its
 * arguments. Each test presses btn_confirm and checks the value the listener receives. The date
 * picker uses zero-based months internally while its string uses one-based months. The weight and
 * living-conditions tests check what is returned when the given value is not taken.
 */
package com.evvovia.commonview.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.commonview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerDialogsTest {

    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void birthdayPickerHandsBackTheChosenDayAsYearMonthDay() {
        FragmentActivity activity = host();
        DatePickerDialog dialog = new DatePickerDialog();
        final StringBuilder chosen = new StringBuilder();
        dialog.setOnDataPickerListener(new DatePickerDialog.OnDataPickerListener() {
            @Override
            public void onDateSelected(String date) {
                chosen.append(date);
            }
        });
        Bundle args = new Bundle();
        // The string is expected to set the DatePicker to year 1995, month index 2 and day 21,
        // because DatePicker months run from 0 to 11.
        args.putString("date", "1995-03-21");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "DatePickerDialog");
        shadowOf(Looper.getMainLooper()).idle();

        DatePicker picker = dialog.getDialog().findViewById(R.id.datePicker);
        assertEquals(1995, picker.getYear());
        assertEquals(2, picker.getMonth());
        assertEquals(21, picker.getDayOfMonth());
        // Month index 6 is the seventh month, so the confirmed string is expected to be
        // 1998-07-05, with two-digit month and day.
        picker.updateDate(1998, 6, 5);
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1998-07-05", chosen.toString());
    }

    @Test
    public void weightPickerFallsBackToFiftyKilosForAWeightOutOfRange() {
        FragmentActivity activity = host();
        SelectWeightDialog dialog = new SelectWeightDialog();
        final int[] chosen = {-1};
        dialog.setOnSelectWeightListener(new SelectWeightDialog.OnSelectWeightListener() {
            @Override
            public void onWeightSelected(int weight) {
                chosen[0] = weight;
            }
        });
        Bundle args = new Bundle();
        // A weight of 300 is not taken; confirming without touching the picker is expected to give
        // 50.
        args.putInt("weight", 300);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "SelectWeightDialog");
        shadowOf(Looper.getMainLooper()).idle();

        // No drain follows this click, so the listener is expected to be called during
        // performClick itself.
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();

        assertEquals(50, chosen[0]);
    }

    @Test
    public void livingConditionsPickerFallsBackToTheFirstNameForAnUnknownValue() {
        FragmentActivity activity = host();
        SelectLivingConditionsDialog dialog = new SelectLivingConditionsDialog();
        final StringBuilder chosen = new StringBuilder();
        dialog.setOnSelectLivingConditionsListener(new SelectLivingConditionsDialog.LivingConditionsSelectListener() {
            @Override
            public void onLivingConditionSelected(String livingCondition) {
                chosen.append(livingCondition);
            }
        });
        Bundle args = new Bundle();
        // This value is expected to miss the picker's list, so confirming without touching the
        // picker should give the first entry, the one in the assertion below.
        args.putString("livingConditions", "租房");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "SelectLivingConditionsDialog");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();

        assertEquals("住自己买的房", chosen.toString());
    }
}
