/*
 * Lets the user pick a weight from 30 to 150 kg on a wheel whose positions are offsets from 30.
 * The starting value is the "weight" argument when it lies in range, otherwise 50. Each wheel
 * change updates selectedWeight, and confirm passes it to the listener and dismisses.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.FastClickUtil;

/**
 * 选择体重对话框 (30-150kg)
 */
public class SelectWeightDialog extends BaseDialog {

    public interface OnSelectWeightListener {
        void onWeightSelected(int weight);
    }

    private static final int MIN_WEIGHT = 30;
    private static final int MAX_WEIGHT = 150;
    private static final int DEFAULT_WEIGHT = 50;

    private OnSelectWeightListener weightListener;
    private int selectedWeight;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_weight;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NumberPicker weightNumberPicker = mRootView.findViewById(R.id.numberPicker);
        int currentWeight = getArguments() == null ? 0 : getArguments().getInt("weight");
        // 150 - 30 + 1 = 121 entries, one for each whole kilogram.
        String[] values = new String[MAX_WEIGHT - MIN_WEIGHT + 1];
        for (int i = MIN_WEIGHT; i <= MAX_WEIGHT; i++) {
            // Position i - 30 holds weight i: position 0 is "30kg" and position 120 is "150kg".
            values[i - MIN_WEIGHT] = i + "kg";
        }
        weightNumberPicker.setDisplayedValues(values);
        weightNumberPicker.setMinValue(0);
        weightNumberPicker.setMaxValue(values.length - 1);
        // Out-of-range values fall back to 50, including 0 from missing arguments and 151.
        selectedWeight = currentWeight >= MIN_WEIGHT && currentWeight <= MAX_WEIGHT ? currentWeight : DEFAULT_WEIGHT;
        // The weight is turned into a wheel position: 72 kg sits at position 42.
        weightNumberPicker.setValue(selectedWeight - MIN_WEIGHT);
        // No wrap-around, so 150 does not scroll on to 30.
        weightNumberPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus stops the inner text field from opening the keyboard.
        weightNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        weightNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Converts back from position to kilograms: position 42 gives 72.
                selectedWeight = newVal + MIN_WEIGHT;
            }
        });
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are ignored so the listener gets a single result.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (weightListener != null) {
                    weightListener.onWeightSelected(selectedWeight);
                }
                dismiss();
            }
        });
    }

    public void setOnSelectWeightListener(OnSelectWeightListener listener) {
        this.weightListener = listener;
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
