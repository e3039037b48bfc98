/*
 * Shows a grid of sign-in reward cards, one for each entry in the list passed to setSignList
 * before the dialog's views are built, and closes through one path that drops its EventBus
 * registration. onActivityCreated sends both the back key and the close button to closeDialog. It
 * then fills the FlowLayout, giving each entry its own FrameLayout wrapper around an inflated card
 * that shows the reward amount, a 1-based count label and a received overlay. onDestroyView
 * unregisters again only if the dialog is still registered, so a teardown after closeDialog does
 * not unregister twice.
 */
package com.evvovia.commonview.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busfinance.modelvo.LianAiUserSignVO;
import com.evvovia.commonview.R;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Non-cancelable sign-in reward dialog. Back and the close button both exit through closeDialog,
 * so EventBus.getDefault().unregister(this) runs before dismissal, matching the register(this) call made in
 * onActivityCreated.
 */
public class IncentiveSignDialog extends BaseDialog implements DialogInterface.OnKeyListener {

    /**
     * Read only in onActivityCreated, so it must be set before that runs; setting it later does
     * not rebuild the grid.
     */
    private List<LianAiUserSignVO> signList;//已连续签到激励
    private TextView okButton;

    private void closeDialog() {
        EventBus.getDefault().unregister(this);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // After closeDialog has already unregistered, this check finds nothing left to remove and
        // goes straight to the super call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public void setSignList(List<LianAiUserSignVO> signList) {
        this.signList = signList;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_incentive_sign;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // Back is consumed by returning true after closeDialog, so it takes the same
        // unregister-then-dismiss path as the close button; other keys return false and pass on.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeDialog();
                    return true;
                }
                return false;
            }
        });
        mRootView.findViewById(R.id.Sign_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                closeDialog();
            }
        });

        FlowLayout flowLayout = mRootView.findViewById(R.id.flowLayout);
        LinearLayout prizeLl = mRootView.findViewById(R.id.prizeLl);
        ImageView dayPrizeIv = mRootView.findViewById(R.id.dayPrizeIv);
        okButton = mRootView.findViewById(R.id.okTv);

        // A null or empty list leaves the grid empty and removes the OK button entirely.
        if (signList == null || signList.size() <= 0) {
            okButton.setVisibility(View.GONE);
        } else {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                }
            });
            for (int i = 0; i < signList.size(); i++) {
                FrameLayout frameLayout = new FrameLayout(mContext);

                FrameLayout.LayoutParams layoutParams;
                View inflate;
                // The seventh entry (index 6) gets the wider item_prize_7 card, whose width plus
                // its left margin equals W/2 - 60dp, the same as two normal slots of (W - 160dp)/4
                // + 10dp each. For W = 1080px at 3x density, a normal card is (1080 - 480) / 4 =
                // 150px and the wide one is (1080 - 300) / 2 - 60 = 330px, so 330 + 30 = 2 × (150
                // + 30).
                if (i == 6) {
                    layoutParams = new FrameLayout.LayoutParams((DensityUtils.getScreenWidth() - DensityUtils.dp2px(100)) / 2 - DensityUtils.dp2px(20), ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = DensityUtils.dp2px(10);
                    layoutParams.topMargin = DensityUtils.dp2px(10);
                    inflate = LayoutInflater.from(mContext).inflate(R.layout.item_prize_7, frameLayout, false);
                } else {
                    layoutParams = new FrameLayout.LayoutParams((DensityUtils.getScreenWidth() - DensityUtils.dp2px(160)) / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = DensityUtils.dp2px(10);
                    layoutParams.topMargin = DensityUtils.dp2px(10);
                    inflate = LayoutInflater.from(mContext).inflate(R.layout.item_prize, frameLayout, false);
                }
                TextView dayNumTv = inflate.findViewById(R.id.dayNumTv);
                ImageView prizeIv = inflate.findViewById(R.id.prizeIv);
                TextView nameTv = inflate.findViewById(R.id.nameTv);
                RelativeLayout receivedRl = inflate.findViewById(R.id.receivedRl);

                IconLoader.showIntegralIcon(prizeIv);
                // The label joins the integral name, an asterisk and the formatted giftScore of
                // this entry.
                nameTv.setText(CacheManager.getInstance().getIntegralName() + "*" + StringUtil.formatNumber(signList.get(i).giftScore));
                // The count label is 1-based, so index 0 shows 第1次.
                dayNumTv.setText("第" + (i + 1) + "次");
                // The received overlay shows only when isSign is exactly 1; any other value hides
                // it.
                receivedRl.setVisibility(signList.get(i).isSign == 1 ? View.VISIBLE : View.GONE);

                // dayPrizeIv sits outside the cards and is given the same integral icon on each
                // pass of the loop.
                IconLoader.showIntegralIcon(dayPrizeIv);
                // Each card goes inside its own FrameLayout so the margins in layoutParams take
                // effect within that wrapper; the wrapper itself is added to the FlowLayout with
                // default params.
                frameLayout.addView(inflate, layoutParams);
                flowLayout.addView(frameLayout);
            }
        }
    }

    /**
     * Uses the same back-key handling as the anonymous listener installed in onActivityCreated.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeDialog();
            return true;
        }
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is centred and is the screen width minus 100dp, the same W - 100dp term used
        // in the wide card's width.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(100);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
