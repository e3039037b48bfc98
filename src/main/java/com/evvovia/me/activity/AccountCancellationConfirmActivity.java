package com.evvovia.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
 * Cancels the account with the verification code entered (userCancelAccount, code type from the
 * extra "type"); once the server accepts, the cache is cleared and the login page opens.
 */
@Route(path = "/YLMe/AccountCancellationConfirmActivity")
public class AccountCancellationConfirmActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancellation_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("注销账号");
        final int type = getIntent().getIntExtra("type", 0);
        final EditText etCode = findViewById(R.id.etCode);
        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                HttpApiUserController.userCancelAccount(code, type, new ObjectCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int retCode, String msg, HttpNone data) {
                        if (retCode == 1) {
                            CacheManager.getInstance().clear();
                            ARouter.getInstance().build("/loginpage/LoginActivity").navigation();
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
