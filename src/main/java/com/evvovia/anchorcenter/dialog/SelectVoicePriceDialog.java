/*
 * Bottom-anchored dialog that lets the user pick a per-minute voice price from a list passed in
 * its arguments and reports the choice. onActivityCreated reads the current price and the price
 * list and fills a NumberPicker whose values 0 to size-1 are indexes into that list. It preselects
 * the current price or the middle entry, and keeps selectedPriceId and selectedPrice in step with
 * the wheel. The confirm button hands those two fields to the listener registered through
 * setOnSelectVoicePriceListener, then dismisses.
 */
package com.evvovia.anchorcenter.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evvovia.anchorcenter.R;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.modeldo.StarPriceDO;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择语音价格 Dialog
 */
public class SelectVoicePriceDialog extends BaseDialog {
    /**
     * Receives the chosen id and price on confirm; it may stay null, in which case confirm only
     * dismisses.
     */
    private OnSelectVoicePriceListener priceListener;
    private List<StarPriceDO> priceList;
    private TextView priceView;
    private TextView moneyView;
    /**
     * Id and price of the entry the wheel currently shows; both stay 0 when the list is missing or
     * empty, and they are what confirm reports.
     */
    private long selectedPriceId;
    private double selectedPrice;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_voice_price;
    }

    public interface OnSelectVoicePriceListener {
        void onVoicePriceSelected(long selectedPriceId, double selectedPrice);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView tvPriceUnit = mRootView.findViewById(R.id.tvPriceUnit);
        // The unit label reads as the cached coin name per minute.
        tvPriceUnit.setText(CacheManager.getInstance().getCoinName() + "/" + getResources().getString(R.string.common_unit_minute));
        priceView = mRootView.findViewById(R.id.tvPrice);
        moneyView = mRootView.findViewById(R.id.tvMoney);
        NumberPicker numberPicker = mRootView.findViewById(R.id.numberPicker);
        // Current price used to preselect an entry; it is compared with each list price by exact
        // double equality.
        double voiceCoin = getArguments().getDouble("voiceCoin");
        priceList = getArguments().getParcelableArrayList("voicePriceList");
        // With a null or empty list the picker is left unconfigured and confirm reports nothing.
        if (null != priceList && priceList.size() > 0) {
            List<String> priceNames = new ArrayList<>();
            int selectedPosition = -1;
            for (int i = 0; i < priceList.size(); i++) {
                StarPriceDO starPriceDO = priceList.get(i);
                // Wheel labels drop the fraction by casting to int, so a price of 12.5 shows as 12
                // while selectedPrice keeps 12.5.
                priceNames.add((int) starPriceDO.price + "");
                // The loop has no break after a match, so if several entries equal voiceCoin the
                // last one is preselected.
                if (starPriceDO.price == voiceCoin) {
                    selectedPriceId = starPriceDO.id;
                    selectedPrice = voiceCoin;
                    selectedPosition = i;
                }
            }
            String[] names = priceNames.toArray(new String[priceNames.size()]);
            // Labels are set before the range so that each wheel value 0 to size-1 is the same
            // index in priceList, which the change listener relies on.
            numberPicker.setDisplayedValues(names);
            //设置数值起始位置
            numberPicker.setMinValue(0);
            //设置数值结束位置(此时数值起始值到数值结束值必须和数值个数一致!)
            numberPicker.setMaxValue(priceNames.size() - 1);
            if (selectedPosition > -1) {
                numberPicker.setValue(selectedPosition); //选中当前价格
                priceView.setText(StringUtil.formatNumber(priceList.get(selectedPosition).price));
                moneyView.setText("（" + StringUtil.formatNumber(priceList.get(selectedPosition).money) + getResources().getString(R.string.common_unit_yuan) + "/" + getResources().getString(R.string.common_unit_minute) + "）");
            } else {
                // With no matching price, index size/2 is chosen and recorded as the selection,
                // e.g. index 2 of 5 entries or index 2 of 4 entries.
                int defaultPositon = priceList.size() / 2;
                numberPicker.setValue(defaultPositon); //默认选中中间的价格
                selectedPriceId = priceList.get(defaultPositon).id;
                selectedPrice = priceList.get(defaultPositon).price;
                priceView.setText(StringUtil.formatNumber(priceList.get(defaultPositon).price));
                moneyView.setText("（" + StringUtil.formatNumber(priceList.get(defaultPositon).money) + getResources().getString(R.string.common_unit_yuan) + "/" + getResources().getString(R.string.common_unit_minute) + "）");
            }

            //设置不可循环滚动
            numberPicker.setWrapSelectorWheel(false);
            //设置不可编辑
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

            //设置监听事件
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // newVal is used directly as the list index because the picker range starts at
                    // 0; both text views are refreshed from that entry.
                    selectedPriceId = priceList.get(newVal).id;
                    selectedPrice = priceList.get(newVal).price;
                    priceView.setText(StringUtil.formatNumber(priceList.get(newVal).price));
                    moneyView.setText("（" + StringUtil.formatNumber(priceList.get(newVal).money) + getResources().getString(R.string.common_unit_yuan) + "/" + getResources().getString(R.string.common_unit_minute) + "）");
                }
            });
        }

        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored without dismissing.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The listener is called only when a list was loaded and a listener is set; the
                // dialog dismisses in every case.
                if (null != priceList && priceList.size() > 0 && null != priceListener) {
                    priceListener.onVoicePriceSelected(selectedPriceId, selectedPrice);
                }
                dismiss();
            }
        });
    }

    public void setOnSelectVoicePriceListener(OnSelectVoicePriceListener priceListener) {
        this.priceListener = priceListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom at full width and content height.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度铺满
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; //高度自适应
        layoutParams.gravity = Gravity.BOTTOM; // 底部
        window.setAttributes(layoutParams);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
