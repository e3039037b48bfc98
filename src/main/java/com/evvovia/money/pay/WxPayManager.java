/*
 * Lazily created singleton holding one WeChat IWXAPI registered under an app id. register ignores
 * an empty id and a repeat of the current id. For a new id it unregisters the old api, then
 * creates and registers a fresh one. getApi returns null until register succeeds.
 */
package com.evvovia.money.pay;

import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evvovia.util.utils.ApplicationUtil;

public class WxPayManager {
    private IWXAPI api;
    private String appId;
    private static WxPayManager instance;

    private WxPayManager() {}



    public static WxPayManager getInstance() {
        if (instance == null) {
            synchronized (WxPayManager.class) {
                if (instance == null) {
                    instance = new WxPayManager();
                }
            }
        }

        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * 注册微信支付
     */
    public void register(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        if (appId.equals(this.appId) && api != null) {
            return;
        }

        if (api != null) {
            api.unregisterApp();
        }

        this.appId = appId;
        api = WXAPIFactory.createWXAPI(ApplicationUtil.getInstance(), appId);
        api.registerApp(appId);
    }
}
