/*
 * Shows a bottom-anchored wheel of heights from 150 to 200 and reports the chosen height as an int
 * on confirm. Wheel position and height differ by a fixed offset of 150, applied one way when
 * seeding from the "height" argument and the other way in the change listener. selectedHeight
 * carries the value between setup, scrolling and the confirm handler, which passes it to the
 * listener set by setOnSelectHeightListener before dismissing.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 选择身高对话框
 */
public class SelectHeightDialog extends BaseDialog {

    public interface HeightSelectListener {
        void onHeightSelected(int height);
    }
    private HeightSelectListener heightListener;
    /**
     * Height that confirm reports. It always stays within 150 to 200 because both setup branches
     * and the listener keep it there.
     */
    private int selectedHeight;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_height;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NumberPicker heightNumberPicker = mRootView.findViewById(R.id.numberPicker);
        // Bundle.getInt yields 0 for a missing key, which falls into the default branch below.
        int currentHeight = getArguments().getInt("height");

        // 生成身高数据（150-200cm）
        List<String> heightList = new ArrayList<>();
        // This gives 51 labels, from index 0 ("150cm") to index 50 ("200cm").
        for (int i = 150; i <= 200; i++) {
            heightList.add(i + "cm");
        }

        heightNumberPicker.setDisplayedValues(heightList.toArray(new String[heightList.size()]));
        heightNumberPicker.setMinValue(0);
        heightNumberPicker.setMaxValue(heightList.size() - 1);

        // 如果传入身高不大于0，默认选中170
        if (currentHeight <= 0) {
            heightNumberPicker.setValue(20); // 170cm的索引
            // Assigned by hand because setValue does not trigger the change listener.
            selectedHeight = 170;
        } else {
            // 超出范围的身高按170cm处理
            if (currentHeight >= 150 && currentHeight <= 200) {
                // For example, 175 gives index 25.
                heightNumberPicker.setValue(currentHeight - 150);
                selectedHeight = currentHeight;
            } else {
                heightNumberPicker.setValue(20); // 默认170cm
                selectedHeight = 170;
            }
        }

        // Called after setMinValue and setMaxValue, which recompute the wrap flag themselves. This
        // stops the wheel from jumping between 200cm and 150cm.
        heightNumberPicker.setWrapSelectorWheel(false);
        // Keeps the picker's text field from taking focus, so heights are chosen only by
        // scrolling.
        heightNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        heightNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // This is the reverse of the seeding offset; for example, index 25 gives 175.
                selectedHeight = newVal + 150;
            }
        });

        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result drops the tap without reporting or dismissing.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                if (heightListener != null) {
                    heightListener.onHeightSelected(selectedHeight);
                }
                dismiss();
            }
        });
    }

    /**
     * 设置选择身高回调
     */
    public void setOnSelectHeightListener(HeightSelectListener listener) {
        this.heightListener = listener;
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
