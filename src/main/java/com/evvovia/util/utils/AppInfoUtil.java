/*
 * Reads facts about the running app and the device, and opens the app's system settings page.
 * Every app-level query goes through the Application held by ApplicationUtil, so these methods
 * need ApplicationUtil.onCreate to have run. Lookups of the app's own package catch
 * NameNotFoundException and then return an empty string, 0 or null instead of throwing. Build
 * values come straight from the platform constants.
 */
package com.evvovia.util.utils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

public class AppInfoUtil {

    /**
     * 获取设备品牌，例如华为的是 HONOR
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    public static String getAppName() {
        String appName = "";
        try {
            PackageManager packageManager = ApplicationUtil.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ApplicationUtil.getInstance().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // When the label is a resource, its id is resolved through resources. A literal label
            // leaves the id 0, and getApplicationLabel is used instead.
            appName = labelRes != 0
                    ? ApplicationUtil.getInstance().getResources().getString(labelRes)
                    : packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    public static int getVersionCode() {
        int versionCode = 0;
        try {
            PackageManager packageManager = ApplicationUtil.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ApplicationUtil.getInstance().getPackageName(), 0);
            // Read from the int versionCode field; a failed lookup leaves 0.
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    public static String getVersionName() {
        try {
            PackageManager packageManager = ApplicationUtil.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ApplicationUtil.getInstance().getPackageName(), 0);
            // Returns versionName as PackageInfo holds it; only a failed lookup gives the empty
            // string.
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    public static String getMetaData(String key) {
        // Stays null when the app has no meta-data bundle, the key is absent, or the lookup fails.
        String data = null;
        try {
            ApplicationInfo appInfo = ApplicationUtil.getInstance().getPackageManager()
                    .getApplicationInfo(ApplicationUtil.getInstance().getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;// 获取meta-data属性的值。
            if (metaData != null) {
                data = metaData.getString(key);// 根据key得到值
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return data;
    }

    public static boolean isPackageInstalled(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            // Walks the full installed list and compares names ignoring case; a null or empty name
            // returns false without querying.
            List<PackageInfo> pinfo = ApplicationUtil.getInstance().getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < pinfo.size(); i++) {
                if (packageName.equalsIgnoreCase(pinfo.get(i).packageName))
                    return true;
            }
        }
        return false;
    }

    public static void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", ApplicationUtil.getInstance().getPackageName(), null);
        intent.setData(uri);
        // NEW_TASK is needed because the activity is started from the Application context, not
        // from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationUtil.getInstance().startActivity(intent);
    }
}
