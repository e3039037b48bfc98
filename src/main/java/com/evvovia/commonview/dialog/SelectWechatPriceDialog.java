/*
 * Lets the user pick a price from the "wechatPriceList" argument on a one-column wheel, starting
 * at the entry that equals "wechatPrice". select keeps the chosen entry's id and price in fields
 * and updates the price label, so the wheel, the label and the confirm callback agree. When the
 * list is empty or missing, the wheel is left unset and confirm just closes without calling the
 * listener.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.buscommon.modeldo.StarPriceDO;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;

import java.util.List;

/**
 * 选择查看微信价格弹窗: one wheel over the server's price list, the current price preselected.
 */
public class SelectWechatPriceDialog extends BaseDialog {

    public interface OnSelectWechatPriceListener {
        void onPriceSelected(long priceId, double price);
    }

    private List<StarPriceDO> priceList;
    private long selectedPriceId;
    private double selectedPrice;
    private OnSelectWechatPriceListener listener;
    private TextView priceText;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_wechat_price;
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
        priceText = (TextView) mRootView.findViewById(R.id.tvPrice);
        NumberPicker numberPicker = (NumberPicker) mRootView.findViewById(R.id.numberPicker);
        Bundle bundle = getArguments();
        // getDouble returns 0 when the key is absent, which usually matches no entry and so falls
        // back to the middle entry.
        double wechatPrice = bundle.getDouble("wechatPrice");
        priceList = bundle.getParcelableArrayList("wechatPriceList");
        if (priceList != null && priceList.size() > 0) {
            String[] names = new String[priceList.size()];
            int pvalue = -1;
            for (int i = 0; i < priceList.size(); i++) {
                // The wheel shows prices cut to whole numbers, so 9.9 shows as "9", while the
                // label and the callback keep the full value.
                names[i] = (int) priceList.get(i).price + "";
                // Exact double comparison; when several entries are equal, the last one found
                // wins.
                if (priceList.get(i).price == wechatPrice) {
                    pvalue = i;
                }
            }
            if (pvalue < 0) {
                // With no match, the middle index is used: 5 entries give index 2, and 4 entries
                // give index 2.
                pvalue = priceList.size() / 2;
            }
            numberPicker.setDisplayedValues(names);
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(names.length - 1);
            numberPicker.setValue(pvalue);
            // Called once here so that confirming without scrolling still reports the preselected
            // entry.
            select(pvalue);
            // No wrap-around, so scrolling past the last price does not jump back to the first.
            numberPicker.setWrapSelectorWheel(false);
            // Blocking descendant focus keeps the wheel's inner text field from taking focus and
            // raising the keyboard.
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    select(newVal);
                }
            });
        }
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                // Without a list there is no selection, so confirm only closes.
                if (priceList != null && priceList.size() > 0 && listener != null) {
                    listener.onPriceSelected(selectedPriceId, selectedPrice);
                }
                dismiss();
            }
        });
    }

    /**
     * The index is a wheel position, which matches the list position because the wheel runs from 0
     * to size - 1.
     */
    private void select(int index) {
        selectedPriceId = priceList.get(index).id;
        selectedPrice = priceList.get(index).price;
        // The label shows the full price formatted by StringUtil, not the truncated wheel text.
        priceText.setText(StringUtil.formatNumber(selectedPrice));
    }

    public void setOnSelectWechatPriceListener(OnSelectWechatPriceListener listener) {
        this.listener = listener;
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
}
