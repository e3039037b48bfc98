/*
 * Shows a bottom-anchored wheel of five living-condition labels and reports the chosen one on
 * confirm. The "livingConditions" argument is matched against livingConditionIndexByName to pick
 * the starting row. Each later scroll turns the wheel index back into a label through
 * livingConditionNameByIndex and keeps it in selectedLivingCondition. The confirm handler passes
 * that field to the listener set through setOnSelectLivingConditionsListener, then dismisses. The
 * list and both maps must keep the five labels in one order, because only the index ties them
 * together.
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

/**
 * 选择居住情况对话框
 */
public class SelectLivingConditionsDialog extends BaseDialog {

    public interface LivingConditionsSelectListener {
        void onLivingConditionSelected(String livingCondition);
    }

    private LivingConditionsSelectListener livingConditionsListener;
    /**
     * Label confirm will report. It holds the argument or "住自己买的房" after setup, then follows the
     * wheel.
     */
    private String selectedLivingCondition;

    // 居住情况索引和名称映射
    private static Map<String, Integer> livingConditionIndexByName = new HashMap<>();
    /**
     * Must give each index the same label that livingConditionIndexByName maps back to it, and
     * that livingConditionNames shows at that position.
     */
    private static Map<Integer, String> livingConditionNameByIndex = new HashMap<>();

    static {
        livingConditionIndexByName.put("住自己买的房", 0);
        livingConditionIndexByName.put("租房自住", 1);
        livingConditionIndexByName.put("与人合租", 2);
        livingConditionIndexByName.put("住宿舍", 3);
        livingConditionIndexByName.put("与父母同住", 4);

        livingConditionNameByIndex.put(0, "住自己买的房");
        livingConditionNameByIndex.put(1, "租房自住");
        livingConditionNameByIndex.put(2, "与人合租");
        livingConditionNameByIndex.put(3, "住宿舍");
        livingConditionNameByIndex.put(4, "与父母同住");
    }

    /**
     * Wheel rows in display order. "与父母同住" is last, at index 4, as in both maps.
     */
    private static List<String> livingConditionNames = new ArrayList<>();

    static {
        livingConditionNames.add("住自己买的房");
        livingConditionNames.add("租房自住");
        livingConditionNames.add("与人合租");
        livingConditionNames.add("住宿舍");
        livingConditionNames.add("与父母同住");
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_living_conditions;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NumberPicker livingNumberPicker = mRootView.findViewById(R.id.livingConditionsPicker);
        // The argument must equal one of the five labels exactly. A missing, blank or unmatched
        // value selects the first label instead.
        String currentLivingCondition = getArguments().getString("livingConditions");

        // 设置居住情况选择器
        livingNumberPicker.setDisplayedValues(livingConditionNames.toArray(new String[livingConditionNames.size()]));
        livingNumberPicker.setMinValue(0);
        // The range 0 to 4 lets the wheel value index straight into the five labels.
        livingNumberPicker.setMaxValue(livingConditionNames.size() - 1);

        // 如果传入居住情况为空，默认选中住自己买的房
        if (StringUtils.isBlank(currentLivingCondition) || !livingConditionIndexByName.containsKey(currentLivingCondition)) {
            // Assigned together with setValue, since setting the value in code raises no change
            // event.
            selectedLivingCondition = "住自己买的房";
            // The default label maps to 0, so the wheel opens on its first row.
            livingNumberPicker.setValue(livingConditionIndexByName.get("住自己买的房"));
        } else {
            selectedLivingCondition = currentLivingCondition;
            livingNumberPicker.setValue(livingConditionIndexByName.get(currentLivingCondition));
        }

        // The wheel stops at the first and last label rather than cycling round.
        livingNumberPicker.setWrapSelectorWheel(false);
        // The inner text field cannot take focus, so the wheel is scroll-only.
        livingNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        livingNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // For example, row 2 stores "与人合租".
                selectedLivingCondition = livingConditionNameByIndex.get(newVal);
            }
        });

        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result ignores the tap, so neither callback nor dismiss happens.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // If no listener was set, the choice is discarded but the dialog still closes.
                if (livingConditionsListener != null) {
                    livingConditionsListener.onLivingConditionSelected(selectedLivingCondition);
                }
                dismiss();
            }
        });
    }

    /**
     * 设置选择居住情况回调
     */
    public void setOnSelectLivingConditionsListener(LivingConditionsSelectListener listener) {
        this.livingConditionsListener = listener;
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
