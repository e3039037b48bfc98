/*
 * Hosts PhoneCodeFragment in layoutContain and turns the shared tvOther view into a 密码登录 link to
 * PasswordLoginActivity. LoginActivity routes phone login here, and any ActivityFinishEvent on the
 * default bus closes the screen.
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
import com.evvovia.loginpage.databinding.FragmentPhoneCodeBinding;
import com.evvovia.loginpage.fragment.PhoneCodeFragment;
import com.evvovia.loginpage.viewmodel.PhoneCodeViewModel;
import com.evvovia.util.utils.FastClickUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证码登录页
 */
@Route(path = "/YLLoginPage/PhoneCodeActivity")
public class PhoneCodeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_code;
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
        tvOther.setText("密码登录");

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 创建填充容器的碎片实例
        BaseMVVMFragment<FragmentPhoneCodeBinding, PhoneCodeViewModel> fragment = new PhoneCodeFragment();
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
            // Opens the password login screen without finishing this one, so back navigation
            // returns here.
            ARouter.getInstance().build("/YLLoginPage/PasswordLoginActivity").navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityFinishEvent(ActivityFinishEvent event) {
        Log.i("test", "——————————PhoneCodeActivity onActivityFinishEvent 进入");
        finish();
    }

}
