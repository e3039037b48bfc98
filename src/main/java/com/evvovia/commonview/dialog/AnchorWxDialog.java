/*
 * Shows an anchor's WeChat contact in a centered, cancelable dialog, looking it up by the uid
 * passed as "toUid". onActivityCreated binds the views and click handlers, then starts
 * loadAnchorContact, whose response decides whether the dialog shows a fixed message, a paid
 * unlock offer or the number with a copy action. Tapping the unlock layout runs payForContact,
 * which reloads the contact on success so the number replaces the offer. anchorUid is shared by
 * both requests, and every view field is filled before the first request so the callbacks can
 * update them.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.busooolive.httpApi.HttpApiOOOLive;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.OooShowAnchorContactVO;
import com.evvovia.commonview.R;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.libbas.model.SingleString;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

public class AnchorWxDialog extends BaseDialog {

    /**
     * Last successful contact response, replaced on each reload.
     */
    private OooShowAnchorContactVO anchorContact;
    /**
     * Stays 0 when the dialog has no arguments, and then no contact request is made.
     */
    private long anchorUid;
    private TextView titleText;
    private TextView wechatCodeText;
    private LinearLayout wxPayLayout;
    private TextView moneyText;
    private TextView moneyTipText;
    private TextView copyText;

    /**
     * The wechatNo value picks one of three displays: "-1" puts a fixed message in the code text,
     * "-2" reveals the pay layout priced with the formatted wechatCoin, and any other value is
     * shown as the number itself. A failed request only toasts retMsg and changes no view.
     */
    private void loadAnchorContact() {
        HttpApiUserController.getShowAnchorContact(anchorUid, new ObjectCallback<OooShowAnchorContactVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, OooShowAnchorContactVO info) {
                // retCode 1 with a non-null body is the only success path.
                if (retCode == 1 && info != null) {
                    anchorContact = info;
                    if ("-1".equals(anchorContact.wechatNo)){
                        wechatCodeText.setText("未绑定微信号");
                    } else if ("-2".equals(anchorContact.wechatNo)){
                        wxPayLayout.setVisibility(View.VISIBLE);
                        moneyText.setText(StringUtil.formatNumber(anchorContact.wechatCoin));
                        moneyTipText.setText("获取");
                    } else {
                        titleText.setText("已获取Ta的联系方式");
                        wechatCodeText.setText(anchorContact.wechatNo);
                        // INVISIBLE instead of GONE keeps the layout's space, so the dialog does
                        // not shrink when the number appears.
                        wxPayLayout.setVisibility(View.INVISIBLE);
                        copyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showToast(retMsg);
                }
            }
        });

    }

    /**
     * Sends payViewContact with the fixed first argument 2 and, on success, calls
     * loadAnchorContact again so the view reflects the unlocked contact.
     */
    private void payForContact() {
        HttpApiOOOLive.payViewContact(2, anchorUid, new ObjectCallback<SingleString>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, SingleString info) {
                if (retCode == 1 && info != null) {
                    loadAnchorContact();
                } else if (retCode == 7300) {
                    ToastUtil.showToast(retMsg);
                    ARouter.getInstance().build("/YLMoney/SvipActivity").navigation();
                } else {
                    ToastUtil.showToast(retMsg);
                }
            }
        });

    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_wx;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the coin unit icon shown next to the unlock price.
        IconLoader.showVcUnitIcon((ImageView) mRootView.findViewById(R.id.ivCoin));
        // Lookups must come before loadAnchorContact, since its callback writes to these fields.
        titleText = mRootView.findViewById(R.id.tvTitle);
        wechatCodeText = mRootView.findViewById(R.id.tvWxCode);
        wxPayLayout = mRootView.findViewById(R.id.layWxPay);
        moneyText = mRootView.findViewById(R.id.tvMoney);
        moneyTipText = mRootView.findViewById(R.id.tvMoneyTip);
        copyText = mRootView.findViewById(R.id.tvCopy);
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
        // 查看微信
        wxPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Each accepted tap sends a new pay request.
                payForContact();
            }
        });
        // 复制微信
        copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Copies whatever the code text shows, trimmed, so it only holds a real number
                // after the third display branch ran.
                TextUtil.copyToClipboard(wechatCodeText.getText().toString().trim());
            }
        });
        // 加载Ta的联系方式
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "toUid" key falls back to 0, which is still sent to the server.
            anchorUid = bundle.getLong("toUid", 0);
            loadAnchorContact();
        }

    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Leaves a 100dp total margin, e.g. 1080 - 300 = 780px at a density of 3.
        lp.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(100);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
