package com.evvovia.commonview.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.StringUtil;

public class LinkRouter {

    /**
     * Returns false for an empty link or when startActivity throws, for instance when no activity
     * can handle the intent; returns true only after the launch call returns.
     */
    public static boolean openUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                //启动浏览器, 处理http
                if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    url = "http://" + url;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public static void handleLink(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            if ("app://goToInvitation".equals(url)) {
                ARouter.getInstance().build("/YLInvitation/InvitationCodeActivity").navigation();
                return;
            }
            if ("app://goToCoin".equals(url)) {
                ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
                return;
            }
            if (url.startsWith("app://goToTelevision")) {
                //链接地址中包含下划线，拿到参数
                if (url.contains("_")) {
                    int index = url.lastIndexOf("_");
                    if (url.length() > index + 1) {
                        url = url.substring(index + 1);
                        if (StringUtil.isInteger(url)) {
                            long dramaId = Long.parseLong(url);
                            ARouter.getInstance().build("/YLDrama/DramaPlayActivity")
                                    .withInt("dramaPlayType", 0)
                                    .withLong("dramaId", dramaId)
                                    .navigation();
                            return;
                        }
                    }
                }
                return;
            }
            // Only links not claimed above reach this point. jumpMode defaults to 0, which keeps
            // the link in the app's web page; any other value opens it externally and ignores
            // openUrl's result.
            Integer jumpMode = CacheManager.getInstance().get("jumpMode", 0);
            if (jumpMode == 0) {
                if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    url = "http://" + url;
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", url)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", url)
                            .navigation();
                }
            } else {
                openUrl(context, url);
            }
        }
    }
}
