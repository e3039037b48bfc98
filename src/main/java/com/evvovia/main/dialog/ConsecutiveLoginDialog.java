/*
 * Displays a login streak day count and a coin reward in two text views, inside a dialog closed
 * only by its receive button. setLoginInfo must be called before the view is built, because
 * onActivityCreated reads day and coin once. Pressing the button calls the listener's onDismiss,
 * then dismisses.
 */
package com.evvovia.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.main.R;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.StringUtil;

/**
 * Tells the user how many days in a row they have logged in and the coins that earned them.
 */
public class ConsecutiveLoginDialog extends BaseDialog {
    private int day;
    /**
     * Both day and coin stay 0 until setLoginInfo runs.
     */
    private double coin;
    private ConsecutiveLoginListener listener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_consecutive_login;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    public void setLoginInfo(int day, double coin) {
        this.day = day;
        this.coin = coin;
    }

    public void setOnConsecutiveLoginListener(ConsecutiveLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // After the base class builds mRootView, the day is formatted through the main_login_day
        // string, and the coin text is StringUtil.formatNumber's output with a leading plus sign.
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvLoginDay)).setText(getString(R.string.main_login_day, day));
        ((TextView) mRootView.findViewById(R.id.tvLoginCoin)).setText("+" + StringUtil.formatNumber(coin));
        mRootView.findViewById(R.id.btnLoginReceive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener first, then dismiss; without a listener the dialog just closes.
                if (listener != null) {
                    listener.onDismiss();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Screen width minus 80 dp; at 3x density a 1080 px screen gives 840 px.
        lp.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(80);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public interface ConsecutiveLoginListener {
        void onDismiss();
    }
}
