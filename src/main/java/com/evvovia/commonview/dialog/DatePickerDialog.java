/*
 * Lets the user pick a date no later than today, starting from the "date" argument or 2000-01-01.
 * parseDate turns the argument into year, month and day, and formatDate turns the picker's values
 * back into zero-padded "yyyy-MM-dd" for the listener. Month numbers are 1-based in both helpers
 * and 0-based in DatePicker, so the dialog converts them in each direction.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.FastClickUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期（生日）对话框: gives the date as "yyyy-MM-dd".
 */
public class DatePickerDialog extends BaseDialog {

    public interface OnDataPickerListener {
        void onDateSelected(String date);
    }

    private OnDataPickerListener dateListener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_date_picker;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final DatePicker datePicker = mRootView.findViewById(R.id.datePicker);
        // A missing argument or missing key gives null, which parseDate maps to its default date.
        int[] ymd = parseDate(getArguments() == null ? null : getArguments().getString("date"));
        Calendar today = Calendar.getInstance();
        // Setting today as the maximum stops the picker from offering future dates.
        datePicker.setMaxDate(today.getTimeInMillis());
        // DatePicker months run 0-11, so a parsed month of 3 becomes 2.
        datePicker.updateDate(ymd[0], ymd[1] - 1, ymd[2]);
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps inside the fast-click window are ignored, so the listener is not
                // called twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (dateListener != null) {
                    // Converts back to a 1-based month: year 1995, month index 2 and day 7 give
                    // "1995-03-07".
                    dateListener.onDateSelected(formatDate(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                }
                dismiss();
            }
        });
    }

    /**
     * "yyyy-M-d" to {year, month, day}; empty or unreadable text gives 2000-01-01.
     */
    static int[] parseDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            // Fewer than three dash-separated parts, for example "1995/3/7", falls through to the
            // default.
            String[] parts = date.trim().split("-");
            if (parts.length >= 3) {
                try {
                    // The day is cut to two characters so trailing text is dropped: "1995-03-07
                    // 10:00" gives {1995, 3, 7}. Any non-numeric part throws and falls through to
                    // the default.
                    return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2].length() > 2 ? parts[2].substring(0, 2) : parts[2])};
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return new int[]{2000, 1, 1};
    }

    static String formatDate(int year, int month, int day) {
        // Locale.US keeps the digits ASCII, and %02d pads: (2000, 1, 5) gives "2000-01-05".
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    public void setOnDataPickerListener(OnDataPickerListener listener) {
        this.dateListener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The bottom-to-top animation and the full-width, bottom-anchored layout make it slide up
        // as a sheet.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
