/*
 * Collects a packet count and a per-packet value, shows their product as you type, and sends a red
 * packet for the room and recipient set through setRedPacketArgs. Payment is in coin (payType 1)
 * or integral (payType 2). initView binds the views and, when the containIntegral resource flag is
 * true, replaces the plain title with a coin/integral tab row; initListener then wires the tabs,
 * the two text watchers and the confirm button. Confirm checks both fields and calls
 * sendRedPacket. Its callback either opens NoMoneyTipsDialog, or shows the server message and, on
 * code 1, reports the send to the listener and dismisses.
 */
package com.evvovia.commonview.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busliveplugin.apicontroller.httpApi.HttpApiRedPacketController;
import com.evvovia.commonview.R;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.DeviceUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.utils.FastClickUtil;

public class LiveRedEnvelopeAddDialog extends BaseDialog {

    private EditText amountEt;
    private EditText valueEt;
    private TextView totalTv;
    private LinearLayout coinLayout;
    private TextView coinTv;
    private LinearLayout integralLayout;
    private TextView integralTv;
    private TextView coinUnitTv;

    /**
     * 1 means coin and 2 means integral. It starts at 1 to match the coin tab selected in
     * initView, and each tab click rewrites it.
     */
    private int payType = 1;
    /**
     * The room, channel, recipient and greeting come only from setRedPacketArgs; if that is never
     * called, the numbers go out as 0 and the greeting as null.
     */
    private long liveId;
    private int channelType;
    private long receiverId;
    private LiveRedEnvelopeListener listener;
    private String greeting;

    /**
     * num is the packet count and amount is the total value (count × per-packet value), both
     * computed by the confirm handler.
     */
    private void sendRedPacket(long liveId, int channelType, int num, long receiverId, String greeting, double amount) {
        // payType is copied before the request so the unit passed to the listener names the
        // currency actually sent, even if the user switches tabs while the call is in flight.
        final int sentPayType = payType;
        HttpApiRedPacketController.sendRedPacket(liveId, sentPayType, channelType, "", num, 1, 1, receiverId, greeting, amount, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone hRet) {
                // 7101: balance is not enough
                if (code == 7101) {
                    // The top-up prompt needs mContext to be a FragmentActivity for its fragment
                    // manager. goRecharge opens the coin page through ARouter and closes the
                    // prompt, while close only closes it; this dialog stays open in both cases.
                    NoMoneyTipsDialog d = new NoMoneyTipsDialog();
                    d.setCloseVisible(true);
                    d.show(((FragmentActivity) mContext).getSupportFragmentManager(), "NoMoneyTipsDialog");
                    d.setOnNoMoneyTipsListener(new NoMoneyTipsDialog.OnNoMoneyTipsListener() {
                        @Override
                        public void goRecharge() {
                            ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
                            d.dismiss();
                        }

                        @Override
                        public void close() {
                            d.dismiss();
                        }
                    });
                } else {
                    // Every other code shows the server message, but only code 1 goes on to the
                    // listener and dismisses, so a failed send leaves the form filled in for
                    // another try.
                    ToastUtil.showToast(msg);
                    if (code == 1) {
                        if (listener != null) {
                            // sentPayType 2 labels the total with the integral name; any other
                            // value uses the coin name.
                            if (sentPayType == 2) {
                                listener.onRedEnvelopeSent(num, amount, CacheManager.getInstance().getIntegralName());
                            } else {
                                listener.onRedEnvelopeSent(num, amount, CacheManager.getInstance().getCoinName());
                            }
                        }
                        dismiss();
                    }
                }
            }
        });
    }

    private void initListener() {
        coinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected returns early, so the styling below
                // runs only on a real switch.
                if (coinLayout.isSelected()) {
                    return;
                }
                payType = 1;
                coinLayout.setSelected(true);
                integralLayout.setSelected(false);

                // The chosen tab gets dark bold text and a visible divider. The other tab gets
                // lighter regular text and an INVISIBLE divider, which still takes up its space,
                // so the row does not shift.
                coinTv.setTextColor(Color.parseColor("#333333"));
                coinTv.getPaint().setFakeBoldText(true);
                mRootView.findViewById(R.id.viewCoinDivider).setVisibility(View.VISIBLE);
                integralTv.setTextColor(Color.parseColor("#666666"));
                integralTv.getPaint().setFakeBoldText(false);
                mRootView.findViewById(R.id.viewIntegralDivider).setVisibility(View.INVISIBLE);

                // The unit label and the ivCoin icon follow the tab, so the entered value reads in
                // the chosen currency.
                coinUnitTv.setText(CacheManager.getInstance().getCoinName());
                IconLoader.showVcUnitIcon((ImageView) mRootView.findViewById(R.id.ivCoin));
            }
        });
        integralLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (integralLayout.isSelected()) {
                    return;
                }
                // Mirrors the coin handler with the roles swapped: payType 2, integral styled as
                // selected, integral name and icon.
                payType = 2;
                coinLayout.setSelected(false);
                integralLayout.setSelected(true);

                coinTv.setTextColor(Color.parseColor("#666666"));
                coinTv.getPaint().setFakeBoldText(false);
                mRootView.findViewById(R.id.viewCoinDivider).setVisibility(View.INVISIBLE);
                integralTv.setTextColor(Color.parseColor("#333333"));
                integralTv.getPaint().setFakeBoldText(true);
                mRootView.findViewById(R.id.viewIntegralDivider).setVisibility(View.VISIBLE);

                coinUnitTv.setText(CacheManager.getInstance().getIntegralName());
                IconLoader.showIntegralIcon((ImageView) mRootView.findViewById(R.id.ivCoin));
            }
        });
        amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If either field is empty the total shows 0; otherwise it is count × value, so 5
                // packets at 20 each show 100. Both watchers run this same code, so editing either
                // field refreshes the total.
                if (!TextUtils.isEmpty(amountEt.getText().toString()) && !TextUtils.isEmpty(valueEt.getText().toString())) {
                    totalTv.setText("" + (Integer.parseInt(amountEt.getText().toString()) * Integer.parseInt(valueEt.getText().toString())));
                } else {
                    totalTv.setText("0");
                }
            }
        });
        // Same recomputation as the amountEt watcher, so a change to the per-packet value also
        // updates the total.
        valueEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(amountEt.getText().toString()) && !TextUtils.isEmpty(valueEt.getText().toString())) {
                    totalTv.setText("" + (Integer.parseInt(amountEt.getText().toString()) * Integer.parseInt(valueEt.getText().toString())));
                } else {
                    totalTv.setText("0");
                }
            }
        });
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The count is checked before the value, so with both fields empty only the count
                // prompt appears.
                if (TextUtils.isEmpty(amountEt.getText().toString())) {
                    ToastUtil.showToast("请填写数量");
                } else if (TextUtils.isEmpty(valueEt.getText().toString())) {
                    ToastUtil.showToast("请填写金额");
                } else {
                    // The keyboard is hidden before the request. The amount argument repeats the
                    // product shown in totalTv, computed as an int and widened to double.
                    DeviceUtil.hideKeyboard(amountEt);
                    sendRedPacket(liveId, channelType, Integer.parseInt(amountEt.getText().toString()), receiverId,
                            greeting, Integer.parseInt(amountEt.getText().toString()) * Integer.parseInt(valueEt.getText().toString()));
                }
            }
        });
    }

    private void initView() {
        ImageView ivCoin = mRootView.findViewById(R.id.ivCoin);
        IconLoader.showVcUnitIcon(ivCoin);
        coinUnitTv = mRootView.findViewById(R.id.tvCoinUnit);
        coinUnitTv.setText(CacheManager.getInstance().getCoinName());
        amountEt = mRootView.findViewById(R.id.etAmount);
        valueEt = mRootView.findViewById(R.id.etValue);
        totalTv = mRootView.findViewById(R.id.tvTotalValue);
        coinLayout = mRootView.findViewById(R.id.layoutCoin);
        coinTv = mRootView.findViewById(R.id.tvCoin);
        integralLayout = mRootView.findViewById(R.id.layoutIntegral);
        integralTv = mRootView.findViewById(R.id.tvIntegral);
        // When the flag is false, nothing here touches the layout's title views, and payType stays
        // 1 because no tab handler runs.
        boolean isContain = ResourceUtil.getResBoolean(R.bool.containIntegral);
        if (isContain) {
            mRootView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
            mRootView.findViewById(R.id.layoutTitle).setVisibility(View.VISIBLE);
            coinTv.setText(CacheManager.getInstance().getCoinName() + "红包");
            integralTv.setText(CacheManager.getInstance().getIntegralName() + "红包");
            // Marks coin as the starting tab, in line with payType = 1; the integral tab keeps its
            // layout defaults.
            coinLayout.setSelected(true);
            coinTv.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * Call this before showing the dialog; the stored values are passed unchanged to each
     * sendRedPacket call.
     */
    public void setRedPacketArgs(long liveId, int channelType, long receiverId, String greeting) {
        this.liveId = liveId;
        this.channelType = channelType;
        this.receiverId = receiverId;
        this.greeting = greeting;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_envelope_add;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initListener();
    }

    /**
     * The listener may stay null; sendRedPacket checks for that before calling it.
     */
    public void setOnLiveRedEnvelopeListener(LiveRedEnvelopeListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides up from the bottom as a full-width sheet sized to its content.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public interface LiveRedEnvelopeListener {
        /**
         * totalNum is the packet count, totalAmount is the total value sent, and unit is the coin
         * or integral name matching the payType used.
         */
        void onRedEnvelopeSent(int totalNum, double totalAmount, String unit);
    }
}
