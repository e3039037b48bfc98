/*
 * Shows the daily sign-in calendar built from the ApiSignInDto handed to setSignInfo, which must
 * be set before onActivityCreated, since the rows are built once there. Each signList entry
 * becomes a text row, and its isSign value is added to the signed-day count shown at the top. The
 * sign button is disabled when the DTO says today is signed. Otherwise a click calls
 * HttpApiUserController.signIn, and on code 1 it marks the DTO signed, calls onSignIn and
 * dismisses. onDismiss forwards every dismissal to the listener.
 */
package com.evvovia.commonview.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.commonview.R;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.ApiSignIn;
import com.evvovia.libuser.model.ApiSignInDto;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * 每日签到: shows the sign-in calendar (each day's reward, the days signed) and signs in through the
 * server.
 */
public class SignInDialog extends BaseDialog {

    /**
     * onSignIn fires only after a successful sign-in and before dismiss, while onDismiss fires on
     * every close, so a successful sign-in triggers both, onSignIn first.
     */
    public interface SignInDismissListener {
        void onDismiss();

        void onSignIn();
    }

    /**
     * Shared with the caller: a successful sign-in writes isSign = 1 into this same object.
     */
    private ApiSignInDto signInfo;
    private SignInDismissListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_in;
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
        TextView daysText = mRootView.findViewById(R.id.tv_sign_days);
        final TextView signButton = mRootView.findViewById(R.id.btn_sign);
        LinearLayout daysList = mRootView.findViewById(R.id.ll_sign_days);
        // Sum of isSign over the list, which counts days only while isSign is 0 or 1; e.g. entries
        // with isSign 1, 1, 0 give 已签到2天.
        int days = 0;
        if (signInfo != null && signInfo.signList != null) {
            for (ApiSignIn day : signInfo.signList) {
                days += day.isSign;
                TextView dayText = new TextView(getContext());
                // Row text is the day number, the reward coins and the coin name from
                // CacheManager, plus 已签 for a signed day; e.g. day 3 with coin 10 starts with 第3天
                // +10.
                dayText.setText("第" + day.day + "天 +" + day.coin + CacheManager.getInstance().getCoinName()
                        + (day.isSign == 1 ? " 已签" : ""));
                daysList.addView(dayText);
            }
        }
        daysText.setText("已签到" + days + "天");
        // A null DTO counts as not signed, so the button stays enabled.
        boolean signed = signInfo != null && signInfo.isSign == 1;
        signButton.setEnabled(!signed);
        signButton.setText(signed ? "今日已签到" : "签到");
        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps inside FastClickUtil's window are dropped, so a quick double tap sends one
                // request, not two.
                if (FastClickUtil.isFastClick()) return;
                HttpApiUserController.signIn(new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        // The server message is toasted on success and failure alike; any code
                        // other than 1 leaves the button enabled so the user can try again.
                        ToastUtil.showToast(msg);
                        if (code == 1) {
                            if (signInfo != null) {
                                signInfo.isSign = 1;
                            }
                            signButton.setEnabled(false);
                            if (listener != null) {
                                listener.onSignIn();
                            }
                            dismiss();
                        }
                    }
                });
            }
        });
        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setSignInfo(ApiSignInDto signInfo) {
        this.signInfo = signInfo;
    }

    public void setOnSignInDialogListener(SignInDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Forwarding from here covers every path that dismisses the dialog, not only the close icon.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Wrap-content in both directions with CENTER gravity shows the calendar as a centred
        // card.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
