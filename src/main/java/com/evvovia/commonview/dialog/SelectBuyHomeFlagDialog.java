/*
 * Bottom-sheet wheel for picking one of three home-ownership labels, returning the chosen label.
 * The static block builds two maps and a list in matching order, so the wheel index, displayed
 * text and reported label stay in step. The "buyHomeFlag" argument chooses the starting position.
 * Each wheel change updates selectedLabel, and confirm sends it to OnBuyHomeFlagSelectListener and
 * closes the sheet.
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

public class SelectBuyHomeFlagDialog extends BaseDialog {
    /**
     * Maps an incoming label to its wheel index.
     */
    private static Map<String, Integer> labelToValue = new HashMap<>();
    /**
     * Maps the current wheel index back to its label.
     */
    private static Map<Integer, String> valueToLabel = new HashMap<>();
    /**
     * Shown top to bottom. Index i must hold the same label as valueToLabel.get(i).
     */
    private static List<String> labels = new ArrayList<>();

    static {
        labelToValue.put("已购房", 0);
        labelToValue.put("暂未购房", 1);
        labelToValue.put("计划购房中", 2);
        valueToLabel.put(0, "已购房");
        valueToLabel.put(1, "暂未购房");
        valueToLabel.put(2, "计划购房中");
        labels.add("已购房");
        labels.add("暂未购房");
        labels.add("计划购房中");
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_buy_home_flag;
    }

    private OnBuyHomeFlagSelectListener listener;
    /**
     * Starts as the argument or the first label, and each wheel change replaces it.
     */
    private String selectedLabel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NumberPicker picker = mRootView.findViewById(R.id.buyHomeFlagPicker);
        // Used directly below, so the dialog must be created with arguments.
        Bundle bundle = getArguments();
        // "buyHomeFlag" is blank or one of the three labels. Blank or any other value selects the
        // first label.
        String buyHomeFlag = bundle.getString("buyHomeFlag");
        String[] array = labels.toArray(new String[labels.size()]);
        picker.setDisplayedValues(array);
        picker.setMinValue(0);
        // Three labels give the range 0 to 2; value 1 shows "暂未购房".
        picker.setMaxValue(labels.size() - 1);
        // For example, "计划购房中" gives value 2, while a blank or unknown value falls back to value
        // 0.
        if (StringUtils.isBlank(buyHomeFlag) || !labelToValue.containsKey(buyHomeFlag)) {
            selectedLabel = "已购房";
            picker.setValue(labelToValue.get("已购房"));
        } else {
            selectedLabel = buyHomeFlag;
            picker.setValue(labelToValue.get(buyHomeFlag));
        }
        // The wheel stops at both ends instead of wrapping around.
        picker.setWrapSelectorWheel(false);
        // Prevents focus on the number field inside the picker, so the value changes only by
        // scrolling.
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
                // A rapid repeat tap is dropped before the listener is called.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    // Passes the label, not the wheel index, to the caller.
                    listener.onBuyHomeFlagSelected(selectedLabel);
                }
                dismiss();
            }
        });
    }


    public interface OnBuyHomeFlagSelectListener {
        void onBuyHomeFlagSelected(String label);
    }

    public void setOnSelectBuyHomeFlagListener(OnBuyHomeFlagSelectListener listener) {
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
