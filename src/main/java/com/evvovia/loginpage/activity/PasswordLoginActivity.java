/*
 * Password login screen that hosts PasswordLoginFragment in layoutContain and turns the shared
 * tvOther view into a 忘记密码 link. The link opens RegisterActivity for result, and any
 * ActivityFinishEvent on the default bus closes the screen.
 */
package com.evvovia.loginpage.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.data.ActivityFinishEvent;
import com.evvovia.loginpage.R;
import com.evvovia.loginpage.databinding.FragmentPasswordLoginBinding;
import com.evvovia.loginpage.fragment.PasswordLoginFragment;
import com.evvovia.loginpage.viewmodel.PasswordLoginViewModel;
import com.evvovia.util.utils.FastClickUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed at /YLLoginPage/PasswordLoginActivity, the path that PhoneCodeActivity's tvOther link
 * opens.
 */
@Route(path = "/YLLoginPage/PasswordLoginActivity")
public class PasswordLoginActivity extends BaseActivity implements View.OnClickListener {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_password_login;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onActivityFinishEvent close this screen while it is alive.
        EventBus.getDefault().register(this);

        // tvOther is made visible and relabelled in code, and its clicks go to onClick.
        TextView tvOther = findViewById(R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setOnClickListener(this);
        tvOther.setText("忘记密码");

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 创建填充容器的碎片实例
        BaseMVVMFragment<FragmentPasswordLoginBinding, PasswordLoginViewModel> fragment = new PasswordLoginFragment();
        // 向容器内加入Fragment
        fragmentTransaction.replace(R.id.layoutContain, fragment);
        // 提交事务
        fragmentTransaction.commit();
        // FragmentTransaction.commit() runs asynchronously, so setShowed is applied to the
        // fragment instance before it is attached.
        fragment.setShowed(true);

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.tvOther) {
            // Opens RegisterActivity with TYPE 2 for result, using request code 1002.
            ARouter.getInstance().build("/YLLogin/RegisterActivity").withInt("TYPE", 2).navigation(this, 1002);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityFinishEvent(ActivityFinishEvent event) {
        Log.i("test", "——————————PasswordLoginActivity onActivityFinishEvent 进入");
        finish();
    }
}
