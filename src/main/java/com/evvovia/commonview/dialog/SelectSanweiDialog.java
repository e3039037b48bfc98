/*
 * Shows three bottom-anchored wheels for bust, waist and hip and reports all three ints together
 * on confirm. The "sanwei" argument is parsed as three comma-separated numbers. Each wheel is then
 * seeded independently, falling back to its own default when its value is zero or outside its
 * range. Each wheel's position is its value minus a fixed base (70, 50 and 80). Each listener adds
 * the base back into the matching field, and the confirm handler passes the three fields to the
 * listener before dismissing.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 三围选择器
 */
public class SelectSanweiDialog extends BaseDialog {

    public interface SanweiSelectListener {
        void onSanweiSelected(int bust,int waist,int hip);
    }
    private SanweiSelectListener sanweiListener;
    /**
     * The three values confirm reports. Each one is set during setup and then follows its own
     * wheel.
     */
    private int bust,waist,hip;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_sanwei;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expected in the form "88,62,92". A null or empty string leaves all three at 0, which
        // selects the defaults below.
        String sanwei = getArguments().getString("sanwei");
        int cBust = 0;
        int cWaist = 0;
        int cHip = 0;
        if (!TextUtils.isEmpty(sanwei)){
            // String.split drops trailing empty parts, so "85,65," yields two parts and is ignored
            // as a whole.
            String[] ss = sanwei.split(",");
            // Anything other than exactly three parts leaves all three values at 0.
            if (ss.length == 3){
                // Each part must be a plain integer string for Integer.parseInt, with no spaces or
                // unit suffix.
                cBust = Integer.parseInt(ss[0]);
                cWaist = Integer.parseInt(ss[1]);
                cHip = Integer.parseInt(ss[2]);
            }
        }

        NumberPicker bustNumberPicker = mRootView.findViewById(R.id.bustPicker);
        // 胸围：70-105cm
        List<String> bustList = new ArrayList<>();
        // Bust has 36 rows, from 70 at index 0 to 105 at index 35.
        for (int i = 70; i <= 105; i++) {
            bustList.add(i + "");
        }
        bustNumberPicker.setDisplayedValues(bustList.toArray(new String[bustList.size()]));
        bustNumberPicker.setMinValue(0);
        bustNumberPicker.setMaxValue(bustList.size() - 1);
        if (cBust <= 0) {
            // Index 15 is 70 + 15 = 85, matching the bust value stored next.
            bustNumberPicker.setValue(15);
            bust = 85;
        } else {
            if (cBust >= 70 && cBust <= 105) {
                // For example, a bust of 88 gives index 18.
                bustNumberPicker.setValue(cBust - 70);
                bust = cBust;
            } else {
                // 默认选中第15个（85cm）
                bustNumberPicker.setValue(15);
                bust = 85;
            }
        }

        bustNumberPicker.setWrapSelectorWheel(false);
        bustNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        bustNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Adds the base back; for example, index 18 gives 88.
                bust = newVal + 70;
            }
        });

        NumberPicker waistNumberPicker = mRootView.findViewById(R.id.waistPicker);
        // 腰围：50-80cm
        List<String> waistList = new ArrayList<>();
        // Waist has 31 rows, from 50 to 80.
        for (int i = 50; i <= 80; i++) {
            waistList.add(i + "");
        }
        waistNumberPicker.setDisplayedValues(waistList.toArray(new String[waistList.size()]));
        waistNumberPicker.setMinValue(0);
        waistNumberPicker.setMaxValue(waistList.size() - 1);
        if (cWaist <= 0) {
            // Index 15 is 50 + 15 = 65.
            waistNumberPicker.setValue(15);
            waist = 65;
        } else {
            if (cWaist >= 50 && cWaist <= 80) {
                // For example, a waist of 62 gives index 12.
                waistNumberPicker.setValue(cWaist - 50);
                waist = cWaist;
            } else {
                waistNumberPicker.setValue(15);
                waist = 65;
            }
        }

        waistNumberPicker.setWrapSelectorWheel(false);
        waistNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        waistNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                waist = newVal + 50;
            }
        });


        NumberPicker hipNumberPicker = mRootView.findViewById(R.id.hipPicker);
        // 臀围：80-100cm
        List<String> hipList = new ArrayList<>();
        // Hip has 21 rows, from 80 to 100.
        for (int i = 80; i <= 100; i++) {
            hipList.add(i + "");
        }

        hipNumberPicker.setDisplayedValues(hipList.toArray(new String[hipList.size()]));
        hipNumberPicker.setMinValue(0);
        hipNumberPicker.setMaxValue(hipList.size() - 1);
        if (cHip <= 0) {
            // Index 10 is 80 + 10 = 90.
            hipNumberPicker.setValue(10);
            hip = 90;
        } else {
            if (cHip >= 80 && cHip <= 100) {
                // For example, a hip of 92 gives index 12.
                hipNumberPicker.setValue(cHip - 80);
                hip = cHip;
            } else {
                hipNumberPicker.setValue(10);
                hip = 90;
            }
        }

        hipNumberPicker.setWrapSelectorWheel(false);
        hipNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hipNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hip = newVal + 80;
            }
        });

        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result ignores the tap, so nothing is reported and the dialog stays open.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                if (sanweiListener != null) {
                    // Reports all three current values, including wheels the user never moved,
                    // which still hold their seeded values.
                    sanweiListener.onSanweiSelected(bust,waist,hip);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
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
