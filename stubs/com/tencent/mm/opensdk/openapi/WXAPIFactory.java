package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat open SDK's WXAPIFactory. WeChat is not here, so the API it makes keeps
 * the registered app id and answers every request as the user cancelling it: sendReq reports the
 * request as not carried out (false).
 */
public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new CancellingApi(appId);
    }

    private static class CancellingApi implements IWXAPI {
        private String registeredAppId;

        CancellingApi(String appId) {
            registeredAppId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            registeredAppId = appId;
            return true;
        }

        @Override
        public void unregisterApp() {
            registeredAppId = null;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }
    }
}
