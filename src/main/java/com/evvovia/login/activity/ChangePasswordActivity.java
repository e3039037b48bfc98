package com.evvovia.login.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.login.R;
import com.evvovia.login.databinding.ChangepasswordBinding;
import com.evvovia.login.viewmodel.ChangePasswordModel;

/**
 * 修改密码: the new password twice; the confirm button (bound to ChangePasswordModel.updatePassword)
 * sends it, and the page closes once the server accepted it.
 */
@Route(path = "/YLLogin/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseMVVMActivity<ChangepasswordBinding, ChangePasswordModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.changepassword;
    }

    @Override
    public void initData() {
        viewModel.updated.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean updated) {
                if (updated != null && updated) {
                    finish();
                }
            }
        });
    }
}
