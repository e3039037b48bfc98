package com.evvovia.login.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libbas.model.SingleString;
import com.evvovia.util.utils.ToastUtil;

/**
 * The two password fields of the change-password page, kept in step with its edit texts by the
 * binding. The confirm button calls updatePassword.
 */
public class ChangePasswordModel extends AndroidViewModel {
    public final ObservableField<String> newpassword = new ObservableField<>("");
    public final ObservableField<String> newpasswordconfirm = new ObservableField<>("");
    /** Set to true once the server accepted the new password. */
    public final MutableLiveData<Boolean> updated = new MutableLiveData<>();

    public ChangePasswordModel(@NonNull Application application) {
        super(application);
    }

    public void updatePassword() {
        String pwd = newpassword.get();
        String pwd2 = newpasswordconfirm.get();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("密码不能为空");
            return;
        }
        if (!pwd.equals(pwd2)) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        HttpApiUserController.updatePwd(pwd, pwd2, new ObjectCallback<SingleString>() {
            @Override
            public void onHttpRet(int code, String msg, SingleString ret) {
                ToastUtil.showToast(msg);
                if (code == 1) {
                    updated.setValue(true);
                }
            }
        });
    }
}
