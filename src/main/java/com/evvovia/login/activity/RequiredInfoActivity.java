/*
 * Collects a nickname, a sex and a birthday, checks that all three are given, then sends them in
 * one user update. On success it opens the main screen and closes itself; on failure it shows the
 * server's message and stays open with what was typed.
 */
package com.evvovia.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.model_fun.UserController_userUpdate;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.login.R;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

/**
 * 完善资料: opened after a login whose account lacks a nickname, sex or birthday ("TYPE" is true
 * when that login came from a third party). Sends the three to the server and opens the main
 * screen.
 */
@Route(path = "/YLLogin/RequiredInfoActivity")
public class RequiredInfoActivity extends BaseActivity implements View.OnClickListener {
    private EditText etNickname;
    private EditText etBirthday;
    private RadioGroup rgSex;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_required_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etNickname = findViewById(R.id.etNickname);
        etBirthday = findViewById(R.id.etBirthday);
        rgSex = findViewById(R.id.rgSex);
        findViewById(R.id.tvSubmit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap for which FastClickUtil.isFastClick() returns true is dropped before anything is
        // read or sent.
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.tvSubmit) {
            // Both texts are trimmed, so input of only spaces counts as empty.
            String nickname = etNickname.getText().toString().trim();
            String birthday = etBirthday.getText().toString().trim();
            // 1 男, 2 女; 0 (nothing chosen) is what the login pages read as missing.
            int sex = rgSex.getCheckedRadioButtonId() == R.id.rbMale ? 1
                    : rgSex.getCheckedRadioButtonId() == R.id.rbFemale ? 2 : 0;
            // Any one missing field stops here with a toast, and nothing is sent.
            if (TextUtils.isEmpty(nickname) || sex == 0 || TextUtils.isEmpty(birthday)) {
                ToastUtil.showToast("请填写完整资料");
                return;
            }
            UserController_userUpdate update = new UserController_userUpdate();
            update.username = nickname;
            update.sex = sex;
            update.birthday = birthday;
            // Only code 1 moves on to the main screen. Any other code keeps the form, so the user
            // can change it and submit again.
            HttpApiUserController.userUpdate(update, new ObjectCallback<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    if (code == 1) {
                        ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                        finish();
                    } else {
                        ToastUtil.showToast(msg);
                    }
                }
            });
        }
    }
}
