/*
 * Starts the ad SDK through one static init call with a fixed configuration and hands the caller's
 * callback to the SDK, which reports the outcome through it. The spinner-selection methods it
 * implements have empty bodies.
 */
package com.evvovia.base.prefs;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkInitializer implements AdapterView.OnItemSelectedListener {

    public static void init(Context app, TTAdSdk.InitCallback initCallback) {
        // With asyncInit(true) the SDK may finish starting after this call returns, so callers
        // should wait for initCallback before requesting ads; supportMultiProcess(true) lets it
        // run in more than one app process.
        TTAdSdk.init(app,
                new TTAdConfig.Builder()
                        .useTextureView(true)
                        .appId("YOUR_PANGLE_APP_ID") // 媒体AppId
                        .appName("DemoApp_android") // 媒体名称
                        .titleBarTheme(1) // 落地页主题
                        .allowShowNotify(true) // 是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) // 是否在锁屏场景支持展示广告落地页
                        .debug(true)
                        .directDownloadNetworkType(4, 3)
                        .supportMultiProcess(true) // 是否支持多进程，true支持
                        .needClearTaskReset()
                        .asyncInit(true)  // 是否支持异步初始化
                        .build(), initCallback);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
