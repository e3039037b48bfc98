/*
 * Builds a WeChat PayReq from the order fields in payInfo, registers the order's app id with
 * WxPayManager, and sends the request through that manager's API.
 */
package com.evvovia.money.pay;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Hands the server's WeChat pay order (a JSON text) to WeChat. When WeChat does not take the
 * request the payment counts as failed.
 */
public class WxPayTask {
    private final Activity activity;
    private PayCallback callback;

    public WxPayTask(Activity activity) {
        this.activity = activity;
    }

    public WxPayTask setPayCallback(PayCallback callback) {
        this.callback = callback;
        return this;
    }

    public void pay(String payInfo) {
        // A null or malformed payInfo fails here or at the first getString, not through the
        // callback; a missing key leaves its request field null.
        JSONObject order = JSON.parseObject(payInfo);
        PayReq req = new PayReq();
        req.appId = order.getString("appid");
        req.partnerId = order.getString("partnerid");
        req.prepayId = order.getString("prepayid");
        req.packageValue = order.getString("package");
        req.nonceStr = order.getString("noncestr");
        req.timeStamp = order.getString("timestamp");
        req.sign = order.getString("sign");
        WxPayManager.getInstance().register(req.appId);
        IWXAPI api = WxPayManager.getInstance().getApi();
        // Reports only a send that has no API or is refused; this method reports nothing on
        // success.
        if ((api == null || !api.sendReq(req)) && callback != null) {
            callback.onFailure();
        }
    }
}
