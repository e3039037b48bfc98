/*
 * Runs the settings screen. onCreate registers this activity as the click listener of eight rows.
 * onClick drops rapid repeat taps, then branches on the view id. Every row but logout opens its
 * screen through a route. Logout asks the server first, and only on success posts the event the
 * main screen reacts to and closes.
 */
package com.evvovia.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.data.VisibilityHolder;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.libbas.model.SingleString;
import com.evvovia.me.R;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: the ways to the privacy, message, phone and power settings, young mode, account
 * cancellation and about us, and logging out (the server's logout, then the main screen ends the
 * session as for an invalid token: the user's keys, IM and push socket, every screen, and opens
 * the login page).
 */
@Route(path = "/YLMe/SettingAppActivity")
public class SettingAppActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置");
        // Each id here needs a matching branch in onClick. An id without one is listened to, but
        // its taps do nothing.
        int[] ids = {R.id.tvPrivacySetting, R.id.tvMsgSetting, R.id.tvPhoneSetting, R.id.tvPowerSetting,
                R.id.tvYoungPattern, R.id.tvAccountCancellation, R.id.tvAboutUs, R.id.tvLogout};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap that follows the last one too quickly is ignored, so a double tap cannot open a
        // screen twice or send two logouts.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tvPrivacySetting) {
            ARouter.getInstance().build("/YLMe/PrivacySettingActivity").navigation();
        } else if (id == R.id.tvMsgSetting) {
            ARouter.getInstance().build("/YLMe/MsgSettingActivity").navigation();
        } else if (id == R.id.tvPhoneSetting) {
            ARouter.getInstance().build("/YLMe/PhoneSettingActivity").navigation();
        } else if (id == R.id.tvPowerSetting) {
            ARouter.getInstance().build("/YLMe/PowerSettingActivity").navigation();
        } else if (id == R.id.tvYoungPattern) {
            // Passes the cached "isYouthModel" value (0 when nothing is cached) as the int extra
            // "isOpenYoung".
            ARouter.getInstance().build("/YLMe/YoungPatternActivity")
                    .withInt("isOpenYoung", (int) CacheManager.getInstance().get("isYouthModel", 0))
                    .navigation();
        } else if (id == R.id.tvAccountCancellation) {
            ARouter.getInstance().build("/YLMe/AccountCancellationActivity").navigation();
        } else if (id == R.id.tvAboutUs) {
            ARouter.getInstance().build("/YLMe/AboutUsActivity").navigation();
        } else if (id == R.id.tvLogout) {
            HttpApiUserController.logout(new ObjectCallback<SingleString>() {
                @Override
                public void onHttpRet(int code, String msg, SingleString data) {
                    // On failure the user stays logged in on this screen and sees the server's
                    // message.
                    if (code == 1) {
                        // Posting before finish hands the session end to the main screen. This
                        // screen only closes.
                        EventBus.getDefault().post(new VisibilityHolder());
                        finish();
                    } else {
                        ToastUtil.showToast(msg);
                    }
                }
            });
        }
    }
}
