/*
 * Holds two home-screen promotions: a first-recharge icon, and a one-to-one reward panel with a
 * time, a count and its own close icon. Tapping the recharge icon asks the server for
 * first-recharge gifts. A non-empty successful list opens FirstRechargeDialog with those gifts;
 * any other result routes to the coin screen. Closing the one-to-one panel hides it and stores a
 * flag under "free_call_two". Each show method also makes this outer view visible, so either
 * promotion can be revealed on its own.
 */
package com.evvovia.main.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busnobility.model.RechargeGiftVO;
import com.evvovia.busoperation.apicontroller.httpApi.HttpApiOperationController;
import com.evvovia.commonview.R;
import com.evvovia.money.dialog.FirstRechargeDialog;
import com.evvovia.util.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeRewardLayout extends LinearLayout {

    private ImageView firstChargeIcon;
    private LinearLayout one2OneLayout;
    private ImageView one2OneCloseIcon;
    private TextView one2OneTimeText, one2OneCountText;

    /**
     * All five child views are looked up before bindListeners, which attaches listeners to three
     * of them.
     */
    public HomeRewardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_home_reward, this, true);
        this.firstChargeIcon = findViewById(R.id.ivFirstChargeReward);
        this.one2OneLayout = findViewById(R.id.layoutOne2OneReward);
        this.one2OneCloseIcon = findViewById(R.id.ivOne2OneClose);
        this.one2OneTimeText = findViewById(R.id.tvOne2OneTime);
        this.one2OneCountText = findViewById(R.id.tvOne2OneCount);
        bindListeners();
    }

    private void bindListeners() {
        firstChargeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                getFirstRechargeGift();
            }
        });

        one2OneLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {

                }
            }
        });

        one2OneCloseIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                hideOne2OneReward();
            }
        });
    }

    /**
     * The dialog opens only when the code is 1 and the list has at least one entry. For example,
     * code 1 with an empty list, or code 0 with any list, both navigate to the coin screen
     * instead.
     */
    private void getFirstRechargeGift() {
        HttpApiOperationController.firstRechargeGift(new ListCallback<RechargeGiftVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<RechargeGiftVO> list) {
                if (code == 1 && list != null && list.size() > 0) {
                    FirstRechargeDialog rechargeDialog = new FirstRechargeDialog();
                    Bundle bundle = new Bundle();
                    // The raw cast lets the List be passed to putParcelableArrayList, and the
                    // dialog reads the gifts back under the key "RechargeGiftVO".
                    bundle.putParcelableArrayList("RechargeGiftVO", (ArrayList) list);
                    rechargeDialog.setArguments(bundle);
                    // The dialog is shown through the hosting activity's support fragment manager,
                    // so this view's context must be an AppCompatActivity.
                    rechargeDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "FirstRechargeDialog");
                } else {
                    ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
                }
            }
        });
    }

    /**
     * Only the icon is hidden, and unlike hideOne2OneReward no flag is cached.
     */
    public void hideFirstChargeReward() {
        this.firstChargeIcon.setVisibility(GONE);
    }

    /**
     * The panel is hidden and true is stored under "free_call_two", so the dismissal is kept in
     * CacheManager.
     */
    public void hideOne2OneReward() {
        one2OneLayout.setVisibility(View.GONE);
        CacheManager.getInstance().put("free_call_two", true);
    }

    public void showFirstChargeReward() {
        setVisibility(VISIBLE);
        firstChargeIcon.setVisibility(VISIBLE);
    }

    /**
     * Both values are turned into text by string concatenation, with the count placed after a
     * fixed label. For example, time 5 and count 3 show "5" in the time field and the label
     * followed by "3" in the count field.
     */
    public void showOne2OneReward(int time, int count) {
        setVisibility(VISIBLE);
        one2OneLayout.setVisibility(View.VISIBLE);
        one2OneTimeText.setText("" + time);
        one2OneCountText.setText("分钟X" + count);
    }
}
