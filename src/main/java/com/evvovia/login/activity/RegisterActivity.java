/*
 * Drives the phone and code form. initData picks the form from the "TYPE" extra, which defaults to
 * binding a phone when absent, and wires watchers that switch the two buttons on and off. sendCode
 * asks the server for a code and starts a 60-second countdown; submit sends either a password
 * reset or a phone bind. The countdown's Disposable is shared state: while it is set the code
 * button stays off, it is cleared when the countdown ends, and onDestroy disposes it so no tick
 * touches the views after the page is gone.
 */
package com.evvovia.login.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.login.R;
import com.evvovia.login.databinding.ActivityRegisterBinding;
import com.evvovia.login.viewmodel.RegisterViewModel;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Phone and verification code page. "TYPE" 5 binds a phone to the logged-in account (opened for a
 * result by the login pages, RESULT_OK once bound); 2 is 忘记密码: phone, code and the new password
 * twice.
 */
@Route(path = "/YLLogin/RegisterActivity")
public class RegisterActivity extends BaseMVVMActivity<ActivityRegisterBinding, RegisterViewModel>
        implements View.OnClickListener {
    public static final int TYPE_FORGET_PASSWORD = 2;
    public static final int TYPE_BIND_PHONE = 5;
    /**
     * Countdown length in one-second ticks. The button shows TOTAL minus the tick index, so it
     * reads 60s down to 1s.
     */
    private static final int TOTAL = 60;

    private int type;
    /**
     * Non-null only while a countdown runs. The phone watcher reads it to keep the code button off
     * during that time.
     */
    private Disposable disposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("TYPE", TYPE_BIND_PHONE);
        boolean needsPassword = type == TYPE_FORGET_PASSWORD;
        binding.tvForgetInfo.setText(needsPassword ? R.string.login_forget_title : R.string.login_bind_phone_title);
        // The password rows show only for a reset. For binding they are GONE, and
        // updateSureEnabled then does not ask for them.
        binding.layoutPwd.setVisibility(needsPassword ? View.VISIBLE : View.GONE);
        binding.viewPwdLine.setVisibility(needsPassword ? View.VISIBLE : View.GONE);
        binding.layoutTipAgreement.setVisibility(View.GONE);

        // Both buttons start off and are switched on only by the watchers below.
        binding.setIsCodeEnabled(false);
        binding.setIsSureEnabled(false);
        viewModel.btnCode.set(TextUtil.getString(R.string.reg_get_code));
        binding.setPhoneTextWatcher(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The code button needs at least 11 characters and no running countdown: 10 digits
                // keeps it off, 11 turns it on.
                binding.setIsCodeEnabled(disposable == null && s.length() >= 11);
                updateSureEnabled();
            }
        });
        binding.setCodeTextWatcher(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSureEnabled();
            }
        });
        binding.btnCode.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
    }

    private void updateSureEnabled() {
        // Read from the views: this watcher may run before the binding copied the text over.
        boolean filled = !TextUtils.isEmpty(binding.editPhone.getText()) && !TextUtils.isEmpty(binding.editCode.getText());
        if (type == TYPE_FORGET_PASSWORD) {
            filled = filled && !TextUtils.isEmpty(binding.editPwd.getText())
                    && !TextUtils.isEmpty(binding.editPwdMelody.getText());
        }
        binding.setIsSureEnabled(filled);
    }

    @Override
    public void onClick(View v) {
        // Returns early when FastClickUtil.isFastClick() is true, so such a tap sends no request.
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.btnCode) {
            sendCode();
        } else if (v.getId() == R.id.btnRegister) {
            submit();
        }
    }

    private void sendCode() {
        String phone = viewModel.phone.get();
        // The same time string is both signed and sent, so the server gets the exact text the MD5
        // was taken over: the phone, a fixed string and this time, joined in that order.
        String nowTime = new DateUtils().getNowTime("yyyy-MM-dd HH:mm:ss");
        String sign = StringUtil.md5(phone + "_YOUR_SIGN_SALT_" + nowTime);
        // Only a reply with code 1 starts the countdown. Any other reply shows its message and
        // leaves the button as it was.
        HttpApiAppLogin.getSMSCode(1, sign, type, phone, nowTime, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                ToastUtil.showToast(msg);
                if (code == 1) {
                    startCountdown();
                }
            }
        });
    }

    private void startCountdown() {
        binding.setIsCodeEnabled(false);
        // interval emits 0, 1, up to 59, one second apart, and take stops after 60. So the text
        // runs from "(60s)" at the first tick to "(1s)"; then doOnComplete clears the disposable
        // and turns the button back on. The next phone edit checks the length again.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(TOTAL)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(second -> viewModel.btnCode.set(TextUtil.getString(R.string.reg_get_code_again) + "(" + (TOTAL - second) + "s)"))
                .doOnComplete(() -> {
                    disposable = null;
                    viewModel.btnCode.set(TextUtil.getString(R.string.reg_get_code_again));
                    binding.setIsCodeEnabled(true);
                })
                .subscribe();
    }

    private void submit() {
        String phone = viewModel.phone.get();
        String code = viewModel.code.get();
        ObjectCallback<HttpNone> done = new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone data) {
                ToastUtil.showToast(msg);
                if (ret == 1) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        };
        if (type == TYPE_FORGET_PASSWORD) {
            String password = viewModel.password.get();
            // Both password fields must match exactly. A mismatch stops here with a toast and no
            // request.
            if (!password.equals(viewModel.passwordMelody.get())) {
                ToastUtil.showToast("两次输入的密码不一致");
                return;
            }
            // Both paths share done: the reply's message is always shown, and only 1 sets
            // RESULT_OK and closes the page.
            HttpApiAppLogin.resetPassword(phone, code, password, done);
        } else {
            HttpApiAppLogin.bindMobile(phone, code, done);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its ticks don't set texts on a destroyed page. Null means
        // none is running.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }

    /**
     * Empty bodies for the two unused callbacks, so each watcher above overrides only
     * afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
