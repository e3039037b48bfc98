/*
 * Builds a two-level category picker from the "AppLiveChannel" parcelable list passed in the
 * arguments. A first-level NumberPicker lists channel titles, and one second-level picker is built
 * per channel and held in secondPickers at the same index. Only the picker for the current channel
 * is placed in the FrameLayout, and it is swapped whenever the first-level value changes. Confirm
 * reads both pickers and passes the channel id and sub-category id to the listener, then always
 * closes the dialog.
 */
package com.evvovia.anchorcenter.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.evvovia.anchorcenter.R;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.buscommon.modelvo.OooTwoClassifyVO;
import com.evvovia.libuser.model.AppLiveChannel;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选择内容分类弹窗
 */
public class SelectAnchorClassifyDialog extends BaseDialog {

    private NumberPicker classifyPicker;
    private FrameLayout classifyTwoLayout;
    /**
     * Index i holds the sub-category picker for channels.get(i); this pairing is what lets the
     * first-level value pick both the channel and its picker.
     */
    private List<NumberPicker> secondPickers = new ArrayList<>();
    private List<AppLiveChannel> channels;
    private OnSelectAnchorClassifyListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_anchor_classify;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // If the list is missing or empty, no pickers are set up, and confirm below only closes
        // the dialog.
        channels = bundle.getParcelableArrayList("AppLiveChannel");
        if (channels != null && !channels.isEmpty()) {
            classifyPicker = (NumberPicker) mRootView.findViewById(R.id.pickerOne);
            classifyTwoLayout = (FrameLayout) mRootView.findViewById(R.id.layoutClassifyTwo);
            List<String> classifyName = new ArrayList<>();
            for (AppLiveChannel channel : channels) {
                classifyName.add(channel.title);
                // Every channel gets its own picker, built ahead of time so that switching
                // channels never rebuilds or loses that picker's position.
                NumberPicker secondPicker = new NumberPicker(mContext);
                List<String> perNames = new ArrayList<>();
                List<OooTwoClassifyVO> classifyTwoList = channel.oooTwoClassifyVOList;
                if (classifyTwoList != null && classifyTwoList.size() > 0) {
                    for (OooTwoClassifyVO classifyTwo : channel.oooTwoClassifyVOList) {
                        perNames.add(classifyTwo.oooTowTypeName);
                    }
                } else {
                    // A channel with no sub-categories gets a single "无" entry, so the picker
                    // still has a valid range of 0 to 0.
                    perNames.add("无");
                }
                secondPicker.setDisplayedValues(perNames.toArray(new String[perNames.size()]));
                secondPicker.setMinValue(0);
                // NumberPicker values run from 0 to size - 1, so a picker value can be used
                // directly as a list index; for example 3 entries give values 0 to 2.
                secondPicker.setMaxValue(perNames.size() - 1);
                secondPicker.setValue(0);
                //禁止循环滚动
                secondPicker.setWrapSelectorWheel(false);
                // Blocking descendant focus keeps the picker's inner text field from taking focus
                // and opening the soft keyboard.
                secondPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                secondPickers.add(secondPicker);
            }
            classifyPicker.setDisplayedValues(classifyName.toArray(new String[classifyName.size()]));
            classifyPicker.setMinValue(0);
            classifyPicker.setMaxValue(classifyName.size() - 1);
            classifyPicker.setValue(0);
            //禁止循环滚动
            classifyPicker.setWrapSelectorWheel(false);
            classifyPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            classifyPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // A View can have only one parent, so every sub-picker is detached from
                    // wherever it sits before the chosen one is added again.
                    classifyTwoLayout.removeAllViews();
                    for (NumberPicker secondPicker : secondPickers) {
                        ViewParent parent = secondPicker.getParent();
                        if (parent != null) {
                            ((ViewGroup) parent).removeView(secondPicker);
                        }
                    }
                    classifyTwoLayout.addView(secondPickers.get(newVal), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Switching channels always resets the sub-category to the first entry instead
                    // of keeping the earlier choice.
                    secondPickers.get(newVal).setValue(0);
                }
            });
            // Channel 0 is selected first, so its sub-picker is shown before any scrolling.
            classifyTwoLayout.addView(secondPickers.get(0), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                // The guard also covers the case where classifyPicker was never bound because the
                // list was empty.
                if (null != channels && !channels.isEmpty() && null != listener) {
                    AppLiveChannel shortVideoChannel = channels.get(classifyPicker.getValue());
                    List<OooTwoClassifyVO> classifyTwoList = shortVideoChannel.oooTwoClassifyVOList;
                    if (classifyTwoList != null && classifyTwoList.size() > 0) {
                        // The sub-picker value is used as an index into that channel's
                        // sub-category list, which is safe because the picker was built from that
                        // same list.
                        int classifyViceId = secondPickers.get(classifyPicker.getValue()).getValue();
                        listener.onClassifySelected(shortVideoChannel.id, shortVideoChannel.oooTwoClassifyVOList.get(classifyViceId).id);
                    } else {
                        // A channel without sub-categories reports 0 as the sub-category id,
                        // whatever the "无" placeholder shows.
                        listener.onClassifySelected(shortVideoChannel.id, 0);
                    }
                }
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    public void setOnSelectAnchorClassifyListener(OnSelectAnchorClassifyListener listener) {
        this.listener = listener;
    }

    public interface OnSelectAnchorClassifyListener {
        void onClassifySelected(long classifyId, long classifyViceId);
    }
}
