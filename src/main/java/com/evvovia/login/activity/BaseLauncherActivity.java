package com.evvovia.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.config.AppFlags;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.evvovia.login.R;
import com.evvovia.login.callbacks.RegisterCallback;
import com.evvovia.login.dialog.PrivacyDialogOne;
import com.evvovia.login.dialog.PrivacyDialogThree;
import com.evvovia.login.dialog.PrivacyDialogTwo;

/**
 * The app's first screen. It first loads the app's configuration from the server and keeps each
 * setting under its own name (what the last start kept stays when no answer comes). Then, on a
 * first run ("first" still true), it shows the privacy prompt: agreeing clears "first"
 * and goes on, disagreeing shows the second prompt, then the last one, and disagreeing with that
 * closes the app. On later runs it shows the splash and goes on: to the main
 * screen when logged in or in tourist mode, else to the login page.
 */
public class BaseLauncherActivity extends BaseActivity {
    /** How long the splash stays on a later run, unless a tapped notification started the app. */
    private static final long SPLASH_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openNext = new Runnable() {
        @Override
        public void run() {
            openNext();
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launcher;
    }

    @Override
    protected boolean setBaseActivityView() {
        // The splash fills the screen, without the title bar.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView(savedInstanceState));
        HttpApiConfigController.getAppConfig(new ObjectCallback<JSONObject>() {
            @Override
            public void onHttpRet(int code, String message, JSONObject data) {
                if (code == 1 && data != null) {
                    for (String key : data.keySet()) {
                        CacheManager.getInstance().putSetting(key, data.get(key));
                    }
                }
                if (!isFinishing()) {
                    start();
                }
            }
        });
    }

    private void start() {
        if (CacheManager.getInstance().get("first", true)) {
            showPrivacyOne();
        } else if (AppFlags.launching) {
            // Started from a notification: the push target opens over the main screen a moment
            // later, so no splash is held here.
            AppFlags.launching = false;
            openNext();
        } else {
            handler.postDelayed(openNext, SPLASH_MILLIS);
        }
    }

    private void showPrivacyOne() {
        PrivacyDialogOne dialog = new PrivacyDialogOne();
        dialog.setOnPrivacyListener(new RegisterCallback() {
            @Override
            public void onSendCode() {
                agree();
            }

            @Override
            public void onReset() {
                showPrivacyTwo();
            }
        });
        dialog.show(getSupportFragmentManager(), "PrivacyDialogOne");
    }

    private void showPrivacyTwo() {
        PrivacyDialogTwo dialog = new PrivacyDialogTwo();
        dialog.setOnPrivacyListener(new RegisterCallback() {
            @Override
            public void onSendCode() {
                agree();
            }

            @Override
            public void onReset() {
                showPrivacyThree();
            }
        });
        dialog.show(getSupportFragmentManager(), "PrivacyDialogTwo");
    }

    private void showPrivacyThree() {
        PrivacyDialogThree dialog = new PrivacyDialogThree();
        dialog.setOnPrivacyListener(new RegisterCallback() {
            @Override
            public void onSendCode() {
                agree();
            }

            @Override
            public void onReset() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "PrivacyDialogThree");
    }

    private void agree() {
        CacheManager.getInstance().put("first", false);
        openNext();
    }

    private void openNext() {
        if (isFinishing()) {
            return;
        }
        if (HttpManager.isLoggedIn() || HttpManager.isTouristMode()) {
            ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
        } else {
            ARouter.getInstance().build("/loginpage/LoginActivity").navigation();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openNext);
        super.onDestroy();
    }
}
