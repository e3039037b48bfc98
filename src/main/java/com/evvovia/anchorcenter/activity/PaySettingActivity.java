/*
 * Shows and edits the WeChat contact and the price charged per view of it. onCreate builds the
 * views, asks the server for the current config and binds the two row click handlers. The config
 * loaded into wechatConfig feeds the price dialog, whose choice is sent to the server and, on
 * success, written back into wechatConfig and the price text. The contact row opens NameActivity
 * for a result under request code 3001, and onActivityResult copies the returned "wx" value into
 * the contact text.
 */
package com.evvovia.anchorcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.anchorcenter.R;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busooolive.httpApi.HttpApiOOOLive;
import com.evvovia.buspersonalcenter.model.CfgWechatVO;
import com.evvovia.commonview.dialog.SelectWechatPriceDialog;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;

// 付费设置界面

@Route(path = "/YLAnchorCenter/PaySettingActivity")
public class PaySettingActivity extends BaseActivity {
    private TextView wechatText;
    private TextView wechatPriceText;

    /**
     * Stays null until the price request succeeds; showPriceDialog does nothing until then.
     */
    private CfgWechatVO wechatConfig;

    private void initView() {
        setTitle("付费设置");
        ((TextView)findViewById(R.id.tvWechatPriceTip)).setText("（" + CacheManager.getInstance().getCurrencyUnit() + "/" + getResources().getString(R.string.common_unit_frequency) + "）");
        wechatText = findViewById(R.id.tvWechat);
        wechatPriceText = findViewById(R.id.tvWechatPrice);
    }

    private void initData() {
        loadContactPrice();
    }

    private void loadContactPrice() {
        HttpApiOOOLive.getViewContactPrice(new ObjectCallback<CfgWechatVO>() {
            @Override
            public void onHttpRet(int code, String strMsg, CfgWechatVO cfgWechatVO) {
                // Only code 1 with a body counts as success here; otherwise the views keep their
                // layout text.
                if (code == 1 && cfgWechatVO != null) {
                    wechatConfig = cfgWechatVO;
                    wechatText.setText(!TextUtils.isEmpty(cfgWechatVO.wechat) ? cfgWechatVO.wechat : "");

                    // The price is cut to a whole number, so 9.9 shows as 9 followed by the
                    // currency unit.
                    wechatPriceText.setText((int)(cfgWechatVO.wechatPrice) + CacheManager.getInstance().getCurrencyUnit() + "/" + getResources().getString(R.string.common_unit_frequency));
                }
            }
        });
    }

    private void bindClickListeners() {
        findViewById(R.id.layoutWechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Passes TYPE 5 and the current contact text as title; request code 3001 is what
                // onActivityResult matches.
                ARouter.getInstance().build("/YLHome/NameActivity").withInt("TYPE", 5).withString("title", wechatText.getText().toString()).navigation(PaySettingActivity.this, 3001);
            }
        });
        findViewById(R.id.layoutWechatPrice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                showPriceDialog();
            }
        });
    }

    private void showPriceDialog() {
        if (wechatConfig == null) {
            return;
        }

        SelectWechatPriceDialog dialog = new SelectWechatPriceDialog();
        dialog.setOnSelectWechatPriceListener(new SelectWechatPriceDialog.OnSelectWechatPriceListener() {
            @Override
            public void onPriceSelected(long priceId, final double price) {
                HttpApiOOOLive.setViewContactPrice(priceId, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String strMsg, HttpNone httpNone) {
                        ToastUtil.show(strMsg);

                        if (code == 1) {
                            wechatConfig.wechatPrice = price;
                            wechatPriceText.setText((int)price + CacheManager.getInstance().getCurrencyUnit() + "/" + getResources().getString(R.string.common_unit_frequency));
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        // The dialog receives the current price and the price list from the loaded config; the
        // list must actually be an ArrayList for the cast to hold.
        bundle.putDouble("wechatPrice", wechatConfig.wechatPrice);
        bundle.putParcelableArrayList("wechatPriceList", (ArrayList) wechatConfig.wechatPriceList);
        dialog.setArguments(bundle);

        dialog.show(getSupportFragmentManager(), "SelectWechatPriceDialog");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_setting;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code or request code leaves the contact text unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3001) {
                wechatText.setText(data.getStringExtra("wx"));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up before data loads, because the asynchronous price callback writes
        // into them.
        initView();
        initData();
        bindClickListeners();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
