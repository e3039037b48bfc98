/*
 * Lets the user pick a per-minute call price from the "videoPriceList" argument in a bottom-sheet
 * NumberPicker. The current price "videoCoin" preselects a matching entry, or the middle entry
 * when none matches, and the labels showing the price and its money equivalent follow each scroll.
 * selectedPriceId and selectedPrice are shared between setup, the scroll listener and the confirm
 * button, which reports them to the listener.
 */
package com.evvovia.anchorcenter.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
 * @Description: 选择通话价格弹窗
 */
public class SelectVideoPriceDialog extends BaseDialog {

    private List<StarPriceDO> priceList;
    /**
     * The id and price of the entry currently under the picker; they are set during setup and
     * again on every scroll.
     */
    private long selectedPriceId;
    private double selectedPrice;
    private OnSelectVideoPriceListener listener;
    private TextView priceText;
    private TextView moneyText;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_video_price;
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

        TextView tvPriceUnit = (TextView) mRootView.findViewById(R.id.tvPriceUnit);
        // The unit label joins the cached coin name with the minute unit string, for example coin
        // name plus "/" plus minute.
        tvPriceUnit.setText(CacheManager.getInstance().getCoinName() + "/" + this.getResources().getString(R.string.common_unit_minute));

        priceText = (TextView) mRootView.findViewById(R.id.tvPrice);
        moneyText = (TextView) mRootView.findViewById(R.id.tvMoney);
        NumberPicker numberPicker = (NumberPicker) mRootView.findViewById(R.id.numberPicker);

        Bundle bundle = getArguments();
        // getDouble gives 0.0 when the key is absent, so with no current price the middle default
        // below is used unless an entry costs exactly 0.
        double videoCoin = bundle.getDouble("videoCoin");
        priceList = bundle.getParcelableArrayList("videoPriceList");
        if (priceList != null && priceList.size() > 0) {
            List<String> priceListName = new ArrayList<>();
            int pvalue = -1;
            for (int i = 0; i < priceList.size(); i++) {
                StarPriceDO starPriceDO = priceList.get(i);
                // The picker label truncates the price to an int, so 12.9 shows as "12", while the
                // tvPrice label uses StringUtil.formatNumber on the full value.
                priceListName.add((int) starPriceDO.price + "");
                // The match uses exact double equality, and the loop does not stop, so when
                // several entries have the same price the last one is selected.
                if (starPriceDO.price == videoCoin) {
                    selectedPriceId = starPriceDO.id;
                    selectedPrice = videoCoin;
                    pvalue = i;
                }
            }
            numberPicker.setDisplayedValues(priceListName.toArray(new String[priceListName.size()]));
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(priceListName.size() - 1);
            if (pvalue > -1) {
                numberPicker.setValue(pvalue);
                priceText.setText(StringUtil.formatNumber(priceList.get(pvalue).price));
                moneyText.setText("（" + StringUtil.formatNumber(priceList.get(pvalue).money) + this.getResources().getString(R.string.common_unit_yuan) + "/" +
                        this.getResources().getString(R.string.common_unit_minute) + "）");
            } else {
                //默认值
                pvalue = priceList.size() / 2;
                numberPicker.setValue(pvalue);
                selectedPriceId = priceList.get(pvalue).id;
                selectedPrice = priceList.get(pvalue).price;
                priceText.setText(StringUtil.formatNumber(priceList.get(pvalue).price));
                moneyText.setText("（" + StringUtil.formatNumber(priceList.get(pvalue).money) + this.getResources().getString(R.string.common_unit_yuan) + "/" +
                        this.getResources().getString(R.string.common_unit_minute) + "）");
            }
            //禁止循环滚动
            numberPicker.setWrapSelectorWheel(false);
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

            // The listener is attached after setValue, so the initial selection is set directly
            // above and not through this callback.
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedPriceId = priceList.get(newVal).id;
                    selectedPrice = priceList.get(newVal).price;
                    priceText.setText(StringUtil.formatNumber(priceList.get(newVal).price));
                    moneyText.setText("（" + StringUtil.formatNumber(priceList.get(newVal).money) + SelectVideoPriceDialog.this.getResources().getString(R.string.common_unit_yuan)
                            + "/" + SelectVideoPriceDialog.this.getResources().getString(R.string.common_unit_minute) + "）");
                }
            });
        }

        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                // With no price list, or no listener, confirm only closes the dialog without
                // reporting a price.
                if (priceList != null && priceList.size() > 0 && listener != null) {
                    listener.onPriceSelected(selectedPriceId, selectedPrice);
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

    public void setOnSelectVideoPriceListener(OnSelectVideoPriceListener listener) {
        this.listener = listener;
    }

    public interface OnSelectVideoPriceListener {
        void onPriceSelected(long priceId, double price);
    }
}
