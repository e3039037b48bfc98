/*
 * Sets app-wide pull-to-refresh styles, keeps a static list of open activities with lookups by
 * class name, and starts third-party SDKs at launch. On API 28 and above, onCreate gives each
 * non-main process its own WebView data directory. Then, in the main process only, it initialises
 * ARouter and, if the cached "first" flag reads false, the app log, ad, RTC and JLibrary services.
 * DpInitializer waits for the ad SDK's success callback.
 */
package com.evvovia.base.activty;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bun.miitmdid.core.JLibrary;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.evvovia.base.R;
import com.evvovia.base.prefs.AdSdkInitializer;
import com.evvovia.base.prefs.AppLogInitializer;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.DpInitializer;
import com.evvovia.base.prefs.RtcChannelManager;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities list is static and shared by every lookup below; entries are cast to Activity, so
 * each must be one, and getTopActivity treats the last entry as the top.
 */
public class BaseApplication extends ApplicationUtil {
    /**
     * app的activity容器
     */
    private static ArrayList<IndexedCloseable> activities = new ArrayList<>();

    static {

        //设置项目全局统一刷新布局样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Installed from a static block, so every refresh layout built later uses this header
            // and its colours unless it sets its own.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.smart_refresh_bg, R.color.smart_refresh_text);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {

                // Classic footer with its title text enlarged to 20.
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                classicsFooter.setTextSizeTitle(20.0F);
                return classicsFooter;
            }
        });
    }

    /**
     * 根据类名关闭activity
     */
    public static void finishActivityByName(String classname) {
        // Matches on simple class names, so same-named classes from different packages all match,
        // and each match is finished.
        for (IndexedCloseable activity : activities) {
            Activity activity1 = (Activity) activity;
            if (activity1.getClass().getSimpleName().equals(classname)) {
                activity1.finish();
                LogUtil.log(classname+"  在运行。。。。。。。。");
            }
        }
    }

    /**
     * Compared by identity: only that exact instance is left open.
     */
    public static void finishOtherActivities(IndexedCloseable exceptActivity) {
        for (IndexedCloseable activity : activities) {
            if (activity != exceptActivity) {
                activity.close();
            }
        }
    }

    public static boolean isActivityRunning(String classname) {
        for (IndexedCloseable activity : getActivities()) {
            Activity activity1 = (Activity) activity;
            if (activity1.getClass().getSimpleName().equals(classname)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前app中的Activity数量
     */
    public static int getActivityCount() {
        return activities != null ? activities.size() : 0;
    }

    /**
     * 获取当前app中的所有activity
     */
    public static ArrayList<IndexedCloseable> getActivities() {
        // The live list, not a copy, so a caller's changes affect all lookups here.
        return activities;
    }

    /**
     * 获取最顶部的Activity
     */
    public static AppCompatActivity getTopActivity() {
        if (activities == null || activities.size() <= 0) {
            return null;
        }
        return (AppCompatActivity) activities.get(activities.size() - 1);
    }

    public boolean isMainProcess() {
        // Finds this pid among the running processes and checks its name against the package name,
        // which is the default process name; no match or no ActivityManager gives false.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();

            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return getApplicationInfo().packageName.equals(process.processName);
                }
            }
        }
        return false;
    }

    public void onCreate() {
        super.onCreate();

        // Android 9 and later reject one WebView data directory shared by two processes, so each
        // secondary process takes its process name as suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        if (isMainProcess()) {
            debuggable = false;
            com.alibaba.android.arouter.launcher.ARouter.init(this);

            // With TRUE as the fallback for "first", these SDKs start only when the stored value
            // is false.
            if (!CacheManager.getInstance().get("first", Boolean.TRUE)) {
                AppLogInitializer.init(this);
                AdSdkInitializer.init(this, new AdInitCallback());

                RtcChannelManager.start(this);

                // Failures are printed and swallowed so startup goes on.
                try {
                    JLibrary.InitEntry(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void onAppReady() {


    }

    public class AdInitCallback implements TTAdSdk.InitCallback {
        @Override
        public void success() {
            // Only success starts DpInitializer; fail does nothing, so after a failed ad init
            // DpInitializer stays uninitialised.
            Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 BaseApplication DouyinAD init success");
            DpInitializer.init(ApplicationUtil.getInstance());
        }

        @Override
        public void fail(int code, String msg) {
            return;
        }
    }


}
