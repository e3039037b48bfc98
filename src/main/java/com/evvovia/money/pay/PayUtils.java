/*
 * Checks whether Alipay or WeChat is installed and starts a payment. startPay first verifies that
 * the app its payType needs is present, and shows a toast and returns if it is not. It then
 * requests the order through HttpApiApiPay. On code 1 with a non-null result, it dispatches on
 * payType: 1 passes the order to AlipayManager or WxPayTask depending on channel, 4 opens the
 * returned url in a viewer, 5 launches a WeChat mini program, and any other type goes to
 * LinkRouter. Any other response toasts the server message.
 */
package com.evvovia.money.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.busfinance.httpApi.HttpApiApiPay;
import com.evvovia.busfinance.modelvo.StartPayRet;
import com.evvovia.commonview.helper.LinkRouter;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

public class PayUtils {
    /**
     * 判断支付宝是否安装
     */
    public static boolean isAlipayInstalled(Context context) {
        // Counts Alipay as installed when some activity resolves the alipays scheme, not by
        // checking its package name.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinInstalled(Context context) {
        PackageManager pm = context.getPackageManager();

        // Walks every installed package looking for an exact package-name match; a null list
        // yields false.
        List<PackageInfo> pis = pm.getInstalledPackages(0);
        if (null != pis) {
            for (int i = 0; i < pis.size(); i++) {

                if (pis.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }

            }
        }

        return false;
    }

    /**
     * For example, payType 1 with channel 2 checks for WeChat, then starts WxPayTask with the
     * server's WXPayInfo. payType 1 casts context to Activity, so a non-Activity context fails
     * with ClassCastException once the server responds.
     */
    public static void startPay(Context context, final int payType, final int channel, long targetId, long reference, int money, long productId, final PayCallback callback) {
        // payType 1: 应用内支付（channel 1 为支付宝，其他为微信），4: 支付宝外部链接，5: 微信小程序
        if (payType == 1) {
            if (channel == 1) {
                if (!isAlipayInstalled(context)) {
                    ToastUtil.showToast("未安装支付宝！");
                    return;
                }
            } else {
                if (!isWeixinInstalled(context)) {
                    ToastUtil.showToast("未安装微信！");
                    return;
                }
            }
        } else if (payType == 4) {
            if (!isAlipayInstalled(context)) {
                ToastUtil.showToast("未安装支付宝！");
                return;
            }
        } else if (payType == 5) {
            if (!isWeixinInstalled(context)) {
                ToastUtil.showToast("未安装微信！");
                return;
            }
        }

        HttpApiApiPay.startPay(targetId, reference, money, productId, new ObjectCallback<StartPayRet>() {
            @Override
            public void onHttpRet(int code, String message, StartPayRet ret) {
                // Code 1 with a result object is the success case; any other code or a null ret
                // ends in a toast of the message.
                if (code == 1 && ret != null) {
                    if (payType == 1) {
                        if (channel == 1) {
                            if (ret.aliPayInfo != null) {
                                AlipayManager alipayManager = new AlipayManager((Activity) context);
                                alipayManager.setPayCallback(callback);
                                alipayManager.pay(ret.aliPayInfo);
                            } else {
                                // The server reported success but sent no Alipay order, so only
                                // its message is shown.
                                ToastUtil.showToast(message);
                            }
                        } else {
                            if (ret.WXPayInfo != null) {
                                WxPayTask wxPayTask = new WxPayTask((Activity) context);
                                wxPayTask.setPayCallback(callback);
                                wxPayTask.pay(ret.WXPayInfo);
                            } else {
                                ToastUtil.showToast(message);
                            }
                        }
                    } else if (payType == 4) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ret.url));
                        context.startActivity(intent);
                    } else if (payType == 5) {
                        // The WeChat API is created with the app id from the response. originalId
                        // names the mini program, and url is used as the page path inside it.
                        IWXAPI api = WXAPIFactory.createWXAPI(context, ret.appid);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = ret.originalId;
                        req.path = ret.url;
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                    } else {
                        LinkRouter.openUrl(context, ret.url);
                    }
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }
}
