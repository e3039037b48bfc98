/*
 * Shows a bottom-anchored wheel of seven education labels and, when the confirm button is pressed,
 * reports the label currently on the wheel. Three static tables hold the same labels in the same
 * order. educationNames feeds the wheel, educationIndexByName turns the "education" argument into
 * a starting position, and educationNameByIndex turns each later position back into a label.
 * selectedEducation is seeded during setup and then tracked by the wheel listener. Confirm passes
 * it to the listener registered through setOnSelectEducationListener, then dismisses.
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
 * 选择学历对话框
 */
public class SelectEducationDialog extends BaseDialog {

    public interface EducationSelectListener {
        void onEducationSelected(String education);
    }
    private EducationSelectListener educationListener;
    /**
     * Label that confirm will report. It is set during setup to either the argument or "大专", and
     * it is rewritten on every wheel move.
     */
    private String selectedEducation;

    // 学历索引和名称映射
    private static Map<String, Integer> educationIndexByName = new HashMap<>();
    /**
     * Reverse of educationIndexByName. It must use the same index for each label as the list order
     * of educationNames, or the label reported after a scroll will not match the row shown.
     */
    private static Map<Integer, String> educationNameByIndex = new HashMap<>();

    static {
        educationIndexByName.put("初中", 0);
        educationIndexByName.put("中专", 1);
        educationIndexByName.put("高中", 2);
        educationIndexByName.put("大专", 3);
        educationIndexByName.put("本科", 4);
        educationIndexByName.put("硕士", 5);
        educationIndexByName.put("博士", 6);

        educationNameByIndex.put(0, "初中");
        educationNameByIndex.put(1, "中专");
        educationNameByIndex.put(2, "高中");
        educationNameByIndex.put(3, "大专");
        educationNameByIndex.put(4, "本科");
        educationNameByIndex.put(5, "硕士");
        educationNameByIndex.put(6, "博士");
    }

    /**
     * List position is the wheel position, so "本科" at position 4 here must also be 4 in both maps.
     */
    private static List<String> educationNames = new ArrayList<>();

    static {
        educationNames.add("初中");
        educationNames.add("中专");
        educationNames.add("高中");
        educationNames.add("大专");
        educationNames.add("本科");
        educationNames.add("硕士");
        educationNames.add("博士");
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_education;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NumberPicker eduNumberPicker = mRootView.findViewById(R.id.educationPicker);
        // A non-blank value is looked up in educationIndexByName; one not spelled exactly like
        // one of the names below falls back to the default, as a blank one does.
        String currentEducation = getArguments().getString("education");

        // 设置学历选择器
        eduNumberPicker.setDisplayedValues(educationNames.toArray(new String[educationNames.size()]));
        // The wheel's int value serves as an index into the displayed labels, so a range of 0 to
        // size minus one (0 to 6) gives exactly one position per label.
        eduNumberPicker.setMinValue(0);
        eduNumberPicker.setMaxValue(educationNames.size() - 1);

        // 如果传入学历为空，默认选中大专
        if (StringUtils.isBlank(currentEducation) || !educationIndexByName.containsKey(currentEducation)) {
            // This is assigned next to setValue because setting the value in code does not fire
            // the change listener. Without it, the field would stay null until the user scrolls.
            selectedEducation = "大专";
            // "大专" maps to 3, so with no usable argument the wheel opens on its fourth row.
            eduNumberPicker.setValue(educationIndexByName.get("大专"));
        } else {
            selectedEducation = currentEducation;
            eduNumberPicker.setValue(educationIndexByName.get(currentEducation));
        }

        // Stops the wheel from running past "博士" round to "初中".
        eduNumberPicker.setWrapSelectorWheel(false);
        // Keeps focus off the picker's inner text field, so the value can only be scrolled, not
        // typed.
        eduNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        eduNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // newVal stays within 0 to 6 given the range set above, and every one of those
                // keys is in the map.
                selectedEducation = educationNameByIndex.get(newVal);
            }
        });

        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result drops the tap entirely: no callback and no dismiss.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // With no listener registered, confirming only closes the dialog.
                if (educationListener != null) {
                    educationListener.onEducationSelected(selectedEducation);
                }
                dismiss();
            }
        });
    }

    /**
     * 设置选择学历回调
     */
    public void setOnSelectEducationListener(EducationSelectListener listener) {
        this.educationListener = listener;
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
