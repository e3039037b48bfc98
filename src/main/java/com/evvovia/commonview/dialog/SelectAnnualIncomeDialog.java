/*
 * Bottom-sheet wheel for picking one of seven income brackets. It reports the chosen label string,
 * not an index. Three static tables built once in the static block link labels to wheel positions,
 * and they must list the labels in the same order. The starting label comes from the
 * "annualIncome" argument. The value-change listener keeps selectedLabel current, and confirm
 * passes it to the listener and dismisses.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.qiniu.android.utils.StringUtils;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAnnualIncomeDialog extends BaseDialog {
    /**
     * Used only to test whether an incoming label is known and to find its wheel position.
     */
    private static Map<String, Integer> labelToValue = new HashMap<>();
    /**
     * Turns the wheel's int value back into a label on each change.
     */
    private static Map<Integer, String> valueToLabel = new HashMap<>();
    /**
     * Display order. Entry i must equal valueToLabel.get(i) and map to i in labelToValue;
     * otherwise the wheel shows one label while another is reported.
     */
    private static List<String> labels = new ArrayList<>();

    static {
        labelToValue.put("5万以下", 0);
        labelToValue.put("5万~10万", 1);
        labelToValue.put("10万~20万", 2);
        labelToValue.put("20万~30万", 3);
        labelToValue.put("30万~50万", 4);
        labelToValue.put("50~100万", 5);
        labelToValue.put("100万以上", 6);
        valueToLabel.put(0, "5万以下");
        valueToLabel.put(1, "5万~10万");
        valueToLabel.put(2, "10万~20万");
        valueToLabel.put(3, "20万~30万");
        valueToLabel.put(4, "30万~50万");
        valueToLabel.put(5, "50~100万");
        valueToLabel.put(6, "100万以上");
        labels.add("5万以下");
        labels.add("5万~10万");
        labels.add("10万~20万");
        labels.add("20万~30万");
        labels.add("30万~50万");
        labels.add("50~100万");
        labels.add("100万以上");
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_annual_income;
    }

    private OnAnnualIncomeSelectListener listener;
    /**
     * The label that confirm reports: first the argument or the first bracket, then updated on
     * every wheel change.
     */
    private String selectedLabel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NumberPicker picker = mRootView.findViewById(R.id.annualIncomePicker);
        // The arguments must be set, because the bundle is read below without a null check.
        Bundle bundle = getArguments();
        // The "annualIncome" argument is a label string. Blank, or a value that is not one of the
        // seven labels, selects the first bracket.
        String annualIncome = bundle.getString("annualIncome");
        String[] array = labels.toArray(new String[labels.size()]);
        // The range 0 to labels.size()-1 gives one step per label, so value 4 displays "30万~50万".
        picker.setDisplayedValues(array);
        picker.setMinValue(0);
        picker.setMaxValue(labels.size() - 1);
        // For example, "20万~30万" maps to value 3, while an empty or unknown string gives value 0
        // and the label "5万以下".
        if (StringUtils.isBlank(annualIncome) || !labelToValue.containsKey(annualIncome)) {
            selectedLabel = "5万以下";
            picker.setValue(labelToValue.get("5万以下"));
        } else {
            selectedLabel = annualIncome;
            picker.setValue(labelToValue.get(annualIncome));
        }
        // Without wrapping, scrolling stops at the first and last brackets instead of cycling
        // round.
        picker.setWrapSelectorWheel(false);
        // Blocks focus on the picker's inner text field, so values can only be chosen by
        // scrolling, not typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedLabel = valueToLabel.get(newVal);
            }
        });


        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quick second tap returns early, so the listener is not called twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    // Sends the label currently held, even if the wheel was never moved.
                    listener.onAnnualIncomeSelected(selectedLabel);
                }
                dismiss();
            }
        });
    }


    public interface OnAnnualIncomeSelectListener {
        void onAnnualIncomeSelected(String label);
    }

    public void setOnSelectAnnualIncomeListener(OnAnnualIncomeSelectListener listener) {
        this.listener = listener;
    }


    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams x = window.getAttributes();
        x.width = ViewGroup.LayoutParams.MATCH_PARENT;
        x.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        x.gravity = Gravity.BOTTOM;
        window.setAttributes(x);
    }
}
