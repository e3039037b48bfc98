/*
 * Configures the analytics logger with a fixed app id and channel, enables encrypted and
 * compressed upload, turns on auto start, then starts it; the spinner methods do nothing.
 */
package com.evvovia.base.prefs;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

public class AppLogInitializer implements AdapterView.OnItemSelectedListener {

    public static void init(Context app) {
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", "YOUR_APPLOG_CHANNEL");
        config.setUriConfig(0);
        AppLog.setEncryptAndCompress(true);
        config.setAutoStart(true);
        config.setAutoStart(true);
        // Runs last because init reads the config object, so every setter above must come first.
        AppLog.init(app, config);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
