package com.evvovia.loginpage.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.base.data.ActivityFinishEvent;
import com.evvovia.loginpage.R;
import com.evvovia.loginpage.databinding.FragmentPhoneLoginBinding;
import com.evvovia.loginpage.fragment.PhoneLoginFragment;
import com.evvovia.loginpage.viewmodel.PhoneLoginViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证码输入页: hosts PhoneLoginFragment for the number passed in the "phone" extra, which sends the
 * code and logs in with it.
 */
@Route(path = "/YLLoginPage/PhoneLoginActivity")
public class PhoneLoginActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_login;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        String phone = getIntent().getStringExtra("phone");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        BaseMVVMFragment<FragmentPhoneLoginBinding, PhoneLoginViewModel> fragment = new PhoneLoginFragment(this, phone);
        // replace, not add: after a recreate the restored fragment is swapped for this one.
        fragmentTransaction.replace(R.id.layoutContain, fragment);
        fragmentTransaction.commit();
        fragment.setShowed(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityFinishEvent(ActivityFinishEvent event) {
        Log.i("test", "——————————PhoneLoginActivity onActivityFinishEvent 进入");
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
