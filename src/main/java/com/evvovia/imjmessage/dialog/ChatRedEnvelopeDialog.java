/*
 * A bottom sheet for sending a red envelope to the user whose id comes in the "toUid" argument.
 * initView fills the unit label, and when the containIntegral resource is true it shows a tab
 * title with coin preselected. initListener makes the coin and integral tabs switch redPacketType
 * and their visual state, and makes confirm parse the amount and call sendRedEnvelope. The
 * response either opens NoMoneyTipsDialog (code 7101) or shows the server message. Only on code 1
 * does it notify the RedEnvelopeListener and close.
 */
package com.evvovia.imjmessage.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busliveplugin.apicontroller.httpApi.HttpApiRedPacketController;
import com.evvovia.commonview.dialog.NoMoneyTipsDialog;
import com.evvovia.imjmessage.R;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.DeviceUtil;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.ToastUtil;

public class ChatRedEnvelopeDialog extends BaseDialog {

    // 1-金币，2-积分
    private int redPacketType = 1;

    /**
     * The amount is parsed as an int from this field on confirm.
     */
    private EditText valueInput;

    private LinearLayout coinLayout;
    private TextView coinText;
    private LinearLayout integralLayout;
    private TextView integralText;

    private TextView coinUnitText;

    /**
     * Read from the "toUid" argument in onActivityCreated and sent as a string in the request.
     */
    private long toUid;

    private RedEnvelopeListener listener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_red_envelope;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments bundle must be present, since getArguments() is dereferenced directly; a
        // missing "toUid" key reads as 0.
        toUid = getArguments().getLong("toUid");
        initView();
        initListener();
    }

    private void initView() {
        coinUnitText = mRootView.findViewById(R.id.tvCoinUnit);
        // The unit starts as the coin name to match the default type 1; the tab handlers switch
        // it.
        coinUnitText.setText(CacheManager.getInstance().getCoinName());
        valueInput = mRootView.findViewById(R.id.etValue);

        coinLayout = mRootView.findViewById(R.id.layoutCoin);
        coinText = mRootView.findViewById(R.id.tvCoin);
        integralLayout = mRootView.findViewById(R.id.layoutIntegral);
        integralText = mRootView.findViewById(R.id.tvIntegral);
        // Without this resource flag the plain title stays, no tab is shown selected, and
        // redPacketType keeps its default of 1.
        if (ResourceUtil.getResBoolean(R.bool.containIntegral)) {
            mRootView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
            mRootView.findViewById(R.id.layoutTitle).setVisibility(View.VISIBLE);

            coinText.setText(CacheManager.getInstance().getCoinName() + "红包");
            integralText.setText(CacheManager.getInstance().getIntegralName() + "红包");
            // Preselecting coin keeps the tab state in line with redPacketType = 1.
            coinLayout.setSelected(true);
            coinText.getPaint().setFakeBoldText(true);
        }
    }

    private void initListener() {
        coinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so state is only
                // rewritten on an actual switch.
                if (!coinLayout.isSelected()) {
                    redPacketType = 1;
                    coinLayout.setSelected(true);
                    integralLayout.setSelected(false);
                    coinText.setTextColor(Color.parseColor("#333333"));
                    coinText.getPaint().setFakeBoldText(true);
                    mRootView.findViewById(R.id.viewCoinDivider).setVisibility(View.VISIBLE);
                    integralText.setTextColor(Color.parseColor("#666666"));
                    integralText.getPaint().setFakeBoldText(false);
                    mRootView.findViewById(R.id.viewIntegralDivider).setVisibility(View.INVISIBLE);
                    coinUnitText.setText(CacheManager.getInstance().getCoinName());
                }
            }
        });
        integralLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!integralLayout.isSelected()) {
                    // Each tab switch updates six things together: type, selection, colors, bold,
                    // divider visibility and the unit label. The two handlers mirror each other,
                    // so change both if you change one.
                    redPacketType = 2;
                    coinLayout.setSelected(false);
                    integralLayout.setSelected(true);
                    coinText.setTextColor(Color.parseColor("#666666"));
                    coinText.getPaint().setFakeBoldText(false);
                    mRootView.findViewById(R.id.viewCoinDivider).setVisibility(View.INVISIBLE);
                    integralText.setTextColor(Color.parseColor("#333333"));
                    integralText.getPaint().setFakeBoldText(true);
                    mRootView.findViewById(R.id.viewIntegralDivider).setVisibility(View.VISIBLE);
                    coinUnitText.setText(CacheManager.getInstance().getIntegralName());
                }
            }
        });
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Empty input only shows a toast; anything else goes to Integer.parseInt, whose
                // int result is widened to the double parameter.
                if (TextUtils.isEmpty(valueInput.getText().toString())) {
                    ToastUtil.showToast("请填写金额");
                } else {
                    DeviceUtil.hideKeyboard(valueInput);
                    sendRedEnvelope(Integer.parseInt(valueInput.getText().toString()));
                }
            }
        });
    }

    /**
     * 发送红包
     */
    private void sendRedEnvelope( final double value) {
        // toUid is sent as a decimal string and value is the amount the user typed; the other
        // arguments are fixed for this dialog.
        HttpApiRedPacketController.sendRedPacket(-1L, redPacketType, 9, toUid + "", 1, 2, 1, -1L, "", value, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                // Code 7101 opens NoMoneyTipsDialog over this dialog and returns early, so no
                // toast is shown and this dialog stays open. mContext must be a FragmentActivity
                // for the cast to work.
                if (code == 7101) {
                    NoMoneyTipsDialog dialog = new NoMoneyTipsDialog();
                    dialog.setCloseVisible(true);
                    dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "NoMoneyTipsDialog");
                    dialog.setOnNoMoneyTipsListener(new NoMoneyTipsDialog.OnNoMoneyTipsListener() {
                        @Override
                        public void close() {
                            dialog.dismiss();
                        }

                        @Override
                        public void goRecharge() {
                            // Opens the route "/YLMoney/MyCoinActivity" through ARouter and then
                            // closes only the tips dialog.
                            ARouter.getInstance().build("/YLMoney/MyCoinActivity")
                                    .navigation();
                            dialog.dismiss();
                        }
                    });
                    return;
                }
                // Every code other than 7101 shows the server message, including success.
                ToastUtil.showToast(msg);
                // Only code 1 reports the amount sent to the listener and closes the dialog; other
                // codes leave it open so the user can retry.
                if (code == 1) {
                    if (listener != null) {
                        listener.onSent(value);
                    }
                    dismiss();
                }
            }
        });
    }

    public void setOnChatRedEnvelopeListener(RedEnvelopeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full-width and pinned to the bottom, with the bottomToTopAnim window animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface RedEnvelopeListener {

        void onSent(double count);
    }

}
