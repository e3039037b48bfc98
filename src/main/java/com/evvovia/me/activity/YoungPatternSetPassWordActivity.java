/*
 * Checks the typed password locally before any request, then asks the server to turn the mode on
 * with it. The first field must be exactly four ASCII digits and the second must equal it; each
 * failure shows its own toast and sends nothing. On code 1 the callback caches "isYouthModel" 1,
 * toasts and closes; on any other code it shows the server's message and stays open. The
 * "isOpenYoung" and "isforget" extras sent by the callers are not read, so both routes send the
 * same request.
 */
package com.evvovia.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.me.R;
import com.evvovia.util.utils.ToastUtil;

/**
 * Sets the young-mode password (four digits, entered twice) and turns the mode on: the server
 * keeps both with the user, the cache keeps "isYouthModel" = 1. "isforget" 1 sets a new password
 * for a mode that is already on.
 */
@Route(path = "/YLMe/YoungPatternSetPassWordActivity")
public class YoungPatternSetPassWordActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_young_pattern_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置密码");
        final EditText etPassword = findViewById(R.id.etPassword);
        final EditText etPasswordAgain = findViewById(R.id.etPasswordAgain);
        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = etPassword.getText().toString();
                // String.matches needs the whole text to match, and \d covers only 0–9 by default:
                // "0123" passes, while "123", "12345" and "12a4" fail here.
                if (!password.matches("\\d{4}")) {
                    ToastUtil.showToast("请输入4位数字密码");
                } else if (!password.equals(etPasswordAgain.getText().toString())) {
                    ToastUtil.showToast("两次输入的密码不一致");
                } else {
                    // Mode 1 with the checked password; the screen stays open until the callback,
                    // so a second tap before it arrives sends a second request.
                    HttpApiUserController.setYouthModel(1, password, new ObjectCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone none) {
                            if (code == 1) {
                                CacheManager.getInstance().putValue("isYouthModel", 1);
                                ToastUtil.showToast("已开启青少年模式");
                                finish();
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    });
                }
            }
        });
    }
}
