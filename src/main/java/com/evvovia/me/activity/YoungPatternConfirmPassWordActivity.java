/*
 * Reuses the shared password layout with the repeat field hidden and the forget link shown,
 * leaving a single input. Confirm sends the typed text to setYouthModel with mode 0 and reacts to
 * the code in the callback. On code 1 it stores "isYouthModel" 0 in CacheManager, toasts and
 * closes; any other code shows the server's message and keeps the screen open for another try. The
 * forget link routes to the set-password screen with "isOpenYoung" 1 and "isforget" 1 and closes
 * this one.
 */
package com.evvovia.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.me.R;
import com.evvovia.util.utils.ToastUtil;

/**
 * Turns young mode off when the server finds the entered password is the one set for it (else it
 * answers 密码错误); "忘记密码" sets a new one.
 */
@Route(path = "/YLMe/YoungPatternConfirmPassWordActivity")
public class YoungPatternConfirmPassWordActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_young_pattern_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("输入密码");
        final EditText etPassword = findViewById(R.id.etPassword);
        // The set-password screen shows this second field; hiding it here makes the one field the
        // only input.
        findViewById(R.id.etPasswordAgain).setVisibility(View.GONE);
        findViewById(R.id.tvForget).setVisibility(View.VISIBLE);
        findViewById(R.id.tvForget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing right after routing means a successful new password does not land back
                // on this confirm screen.
                ARouter.getInstance().build("/YLMe/YoungPatternSetPassWordActivity")
                        .withInt("isOpenYoung", 1)
                        .withInt("isforget", 1)
                        .navigation();
                finish();
            }
        });
        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No local check runs, so empty or non-numeric text is still sent and only the
                // returned code decides the outcome; the text is read at tap time, not when the
                // listener is set.
                HttpApiUserController.setYouthModel(0, etPassword.getText().toString(), new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (code == 1) {
                            // Written only on code 1, so a wrong password leaves the cached flag
                            // as it was.
                            CacheManager.getInstance().putValue("isYouthModel", 0);
                            ToastUtil.showToast("已关闭青少年模式");
                            finish();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });
    }
}
