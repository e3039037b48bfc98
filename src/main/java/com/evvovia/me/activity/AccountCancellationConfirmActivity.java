/*
 * Runs account cancellation. onCreate reads the code type once and wires two buttons: get-code
 * asks for a code of that type, and confirm sends the entered code. A successful code request
 * starts a TOTAL-second countdown that disables the get-code button. The countdown's subscription
 * is kept in a field so onDestroy can stop it.
 */
package com.evvovia.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.data.VisibilityHolder;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.me.R;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Cancels the account with the verification code entered (userCancelAccount, code type from the
 * extra "type"); once the server accepts, the main screen ends the session as for an invalid token
 * and opens the login page. 获取验证码
 * asks for a code of that type for the logged-in account: the app holds no phone number, so none is
 * sent and the server sends it to the account's phone; then a countdown until it may be asked again.
 */
@Route(path = "/YLMe/AccountCancellationConfirmActivity")
public class AccountCancellationConfirmActivity extends BaseActivity {
    /**
     * Length of the countdown in seconds. The label counts 60s down to 1s, one step per second.
     */
    private static final int TOTAL = 60;

    private TextView tvGetCode;
    private Disposable disposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancellation_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("注销账号");
        // A missing extra gives type 0, which is sent with both the code request and the
        // cancellation.
        final int type = getIntent().getIntExtra("type", 0);
        final EditText etCode = findViewById(R.id.etCode);
        tvGetCode = findViewById(R.id.tvGetCode);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode(type);
            }
        });
        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString().trim();
                // A blank code, such as one of only spaces, stops here with a toast and sends no
                // request.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                HttpApiUserController.userCancelAccount(code, type, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int retCode, String msg, HttpNone data) {
                        // Only 1 means success. Any other code leaves the screen open and shows
                        // the server's message.
                        if (retCode == 1) {
                            EventBus.getDefault().post(new VisibilityHolder());
                            finish();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });
    }

    private void sendCode(int type) {
        String nowTime = new DateUtils().getNowTime("yyyy-MM-dd HH:mm:ss");
        // The sign is the MD5 of a fixed prefix followed by nowTime. The same nowTime string is
        // also sent as its own argument.
        String sign = StringUtil.md5("_YOUR_SIGN_SALT_" + nowTime);
        HttpApiAppLogin.getSMSCode(1, sign, type, "", nowTime, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                ToastUtil.showToast(msg);
                // The server's message is shown whatever the outcome, but the countdown starts
                // only on success.
                if (code == 1) {
                    startCountdown();
                }
            }
        });
    }

    private void startCountdown() {
        // Disabled so no second code can be asked for until the countdown completes.
        tvGetCode.setEnabled(false);
        // interval emits 0, 1, 2… after each full second, and take(TOTAL) stops after 60 values.
        // Value 0 shows "(60s)" and value 59 shows "(1s)", then completion restores the plain
        // label and enables the button.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(TOTAL)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(second -> tvGetCode.setText(TextUtil.getString(R.string.reg_get_code_again) + "(" + (TOTAL - second) + "s)"))
                .doOnComplete(() -> {
                    tvGetCode.setText(TextUtil.getString(R.string.reg_get_code_again));
                    tvGetCode.setEnabled(true);
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so none updates tvGetCode after the screen is gone.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
