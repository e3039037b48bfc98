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

/**
 * Bottom-sheet wheel for picking one of four car-ownership labels, reporting the label string. The
 * static block fills two maps and an ordered list, which must agree position by position because
 * the wheel value is the list index. The "buyCarFlag" argument sets the starting position. Wheel
 * changes update selectedLabel, and confirm hands it to OnBuyCarFlagSelectListener before
 * dismissing.
 */
public class SelectBuyCarFlagDialog extends BaseDialog {
    /**
     * Turns a label passed in as an argument into its wheel position.
     */
    private static Map<String, Integer> labelToValue = new HashMap<>();
    /**
     * Turns the new wheel value into the label to report.
     */
    private static Map<Integer, String> valueToLabel = new HashMap<>();
    /**
     * Wheel display order; indexes 0 to 3 must match both maps.
     */
    private static List<String> labels = new ArrayList<>();

    static {
        labelToValue.put("已购车（豪华型）", 0);
        labelToValue.put("已购车（中档）", 1);
        labelToValue.put("已购车（经济型）", 2);
        labelToValue.put("暂未购车", 3);
        valueToLabel.put(0, "已购车（豪华型）");
        valueToLabel.put(1, "已购车（中档）");
        valueToLabel.put(2, "已购车（经济型）");
        valueToLabel.put(3, "暂未购车");

        labels.add("已购车（豪华型）");
        labels.add("已购车（中档）");
        labels.add("已购车（经济型）");
        labels.add("暂未购车");
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_buy_car_flag;
    }

    private OnBuyCarFlagSelectListener listener;
    /**
     * Reported on confirm; never null after onActivityCreated, because the fallback always sets
     * it.
     */
    private String selectedLabel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NumberPicker picker = mRootView.findViewById(R.id.buyCarFlagPicker);
        // Read without a null check, so the dialog must be given arguments.
        Bundle bundle = getArguments();
        // "buyCarFlag" is blank or one of the four labels. Blank or any other value falls back
        // to the first label.
        String buyCarFlag = bundle.getString("buyCarFlag");
        String[] array = labels.toArray(new String[labels.size()]);
        picker.setDisplayedValues(array);
        picker.setMinValue(0);
        // With four labels the range is 0 to 3, so value 2 shows "已购车（经济型）".
        picker.setMaxValue(labels.size() - 1);
        // For example, "暂未购车" gives value 3, while a blank or unlisted string gives value 0 with
        // its label.
        if (StringUtils.isBlank(buyCarFlag) || !labelToValue.containsKey(buyCarFlag)) {
            selectedLabel = "已购车（豪华型）";
            picker.setValue(labelToValue.get("已购车（豪华型）"));
        } else {
            selectedLabel = buyCarFlag;
            picker.setValue(labelToValue.get(buyCarFlag));
        }
        // Scrolling stops at the ends rather than cycling from the last label back to the first.
        picker.setWrapSelectorWheel(false);
        // Keeps the inner text field unfocusable, so the keyboard cannot be used to edit the
        // value.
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
                // Ignores a tap that follows too quickly, so one choice is not delivered twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onBuyCarFlagSelected(selectedLabel);
                }
                // Runs even with no listener, so confirm always closes the sheet.
                dismiss();
            }
        });
    }


    public interface OnBuyCarFlagSelectListener {
        void onBuyCarFlagSelected(String label);
    }

    public void setOnSelectBuyCarFlagListener(OnBuyCarFlagSelectListener listener) {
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
