/*
 * Shows a bottom-anchored wheel of six emotional-state labels and reports the chosen label when
 * confirm is tapped. The starting row comes from the "emotionalState" argument through
 * emotionalStateIndexByName. Each later scroll maps the wheel index back to a label through
 * emotionalStateNameByIndex and stores it in selectedEmotionalState. The confirm handler reads
 * that field, calls the listener registered through setOnSelectEmotionalStateListener, and
 * dismisses. The static list and both maps must list the six labels in one shared order, since the
 * wheel index is the only link between them.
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
 * 选择情感状态对话框
 */
public class SelectEmotionalStateDialog extends BaseDialog {

    public interface EmotionalStateSelectListener {
        void onEmotionalStateSelected(String emotionalState);
    }

    private EmotionalStateSelectListener emotionalStateListener;
    /**
     * Never null once setup has run: it starts as the argument or "单身", and the wheel can only
     * produce indexes 0 to 5, all mapped.
     */
    private String selectedEmotionalState;

    // 情感状态索引和名称映射
    private static Map<String, Integer> emotionalStateIndexByName = new HashMap<>();
    /**
     * Index-to-label half of the pair. An entry added here needs the same index in
     * emotionalStateIndexByName and the same list position in emotionalStateNames.
     */
    private static Map<Integer, String> emotionalStateNameByIndex = new HashMap<>();

    static {
        emotionalStateIndexByName.put("单身", 0);
        emotionalStateIndexByName.put("恋爱中", 1);
        emotionalStateIndexByName.put("离异", 2);
        emotionalStateIndexByName.put("丧偶", 3);
        emotionalStateIndexByName.put("已婚", 4);
        emotionalStateIndexByName.put("保密", 5);

        emotionalStateNameByIndex.put(0, "单身");
        emotionalStateNameByIndex.put(1, "恋爱中");
        emotionalStateNameByIndex.put(2, "离异");
        emotionalStateNameByIndex.put(3, "丧偶");
        emotionalStateNameByIndex.put(4, "已婚");
        emotionalStateNameByIndex.put(5, "保密");
    }

    /**
     * Display order of the wheel rows. "保密" is last, at index 5, matching both maps.
     */
    private static List<String> emotionalStateNames = new ArrayList<>();

    static {
        emotionalStateNames.add("单身");
        emotionalStateNames.add("恋爱中");
        emotionalStateNames.add("离异");
        emotionalStateNames.add("丧偶");
        emotionalStateNames.add("已婚");
        emotionalStateNames.add("保密");
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_emotional_state;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NumberPicker emotionalNumberPicker = mRootView.findViewById(R.id.emotionalPicker);
        // A missing or blank value, or one that does not match one of the six names exactly (it is
        // used as a key in emotionalStateIndexByName), falls back to 单身.
        String currentEmotionalState = getArguments().getString("emotionalState");

        // 设置情感状态选择器
        emotionalNumberPicker.setDisplayedValues(emotionalStateNames.toArray(new String[emotionalStateNames.size()]));
        emotionalNumberPicker.setMinValue(0);
        // The range 0 to 5 makes the wheel value a direct index into these six labels.
        emotionalNumberPicker.setMaxValue(emotionalStateNames.size() - 1);

        // 如果传入情感状态为空，默认选中单身
        if (StringUtils.isBlank(currentEmotionalState) || !emotionalStateIndexByName.containsKey(currentEmotionalState)) {
            // Set in code together with setValue, because the value-change listener fires only for
            // user scrolls, not for setValue.
            selectedEmotionalState = "单身";
            // "单身" is at index 0, so the fallback opens the wheel on its first row.
            emotionalNumberPicker.setValue(emotionalStateIndexByName.get("单身"));
        } else {
            selectedEmotionalState = currentEmotionalState;
            emotionalNumberPicker.setValue(emotionalStateIndexByName.get(currentEmotionalState));
        }

        // The wheel stops at "单身" and "保密" instead of wrapping between them.
        emotionalNumberPicker.setWrapSelectorWheel(false);
        // Blocks focus on the picker's text field, so no keyboard can be used to enter a value.
        emotionalNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        emotionalNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // For example, scrolling to row 4 stores "已婚".
                selectedEmotionalState = emotionalStateNameByIndex.get(newVal);
            }
        });

        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result ignores the tap: the listener is not called and the dialog stays
                // open.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                // Without a registered listener the selection is discarded and the dialog still
                // closes.
                if (emotionalStateListener != null) {
                    emotionalStateListener.onEmotionalStateSelected(selectedEmotionalState);
                }
                dismiss();
            }
        });
    }

    /**
     * 设置选择情感状态回调
     */
    public void setOnSelectEmotionalStateListener(EmotionalStateSelectListener listener) {
        this.emotionalStateListener = listener;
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
