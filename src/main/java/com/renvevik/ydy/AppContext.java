/*
 * Runs one-time application setup, but only in the main process. It builds a crash tag from the
 * version name and caches it, initialises the two HTTP managers and gives each its own base URL,
 * and starts crash reporting only under the condition below. It then fills the static
 * fragment-class arrays in ReflectionTables that define the tab sets.
 */
package com.renvevik.ydy;

import com.tencent.bugly.crashreport.CrashReport;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.SimpleHttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.commonview.application.CommonApplication;
import com.evvovia.main.ReflectionTables;
import com.evvovia.main.fragment.FirstLoveMainFragment;
import com.evvovia.main.fragment.One2OneNewFragment;
import com.evvovia.main.fragment.SquareFragment;
import com.evvovia.main.fragment.TrendContainFragment2;
import com.evvovia.me.fragment.MeFragment;
import com.evvovia.message.fragment.MsgFragment;
import com.evvovia.util.utils.AppInfoUtil;

public class AppContext extends CommonApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Any other process of the app skips all of this setup and gets only the base class's
        // onCreate.
        if (isMainProcess()){
            String versionName = AppInfoUtil.getVersionName();
            // For example, version name "1.2.0" gives the tag "1.2.0_TianXin", which is cached
            // here and later reported as the crash-report app version.
            String otherCrashTag = versionName + "_TianXin";
            CacheManager.getInstance().put("otherCrashTag", otherCrashTag);
            // Each manager is initialised with the application before its base URL is assigned;
            // the two clients target separate hosts.
            HttpManager.getInstance().init(this);
            HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
            SimpleHttpManager.getInstance().init(this);
            SimpleHttpManager.getInstance().setBaseUrl("https://im.chatapp.example");
            // crash reporting only starts once the first-launch flag has been cleared
            if (HttpManager.isTouristMode() || !CacheManager.getInstance().get("first", true)) {
                // Runs either in tourist mode, or once the cached "first" value is false; a
                // missing value defaults to true, so a first launch skips this.
                CrashReport.initCrashReport(this);
                CrashReport.setAppVersion(this, otherCrashTag);
            }
            // The array order fixes the order of the four main tabs; both home tab arrays
            // currently hold the same two fragments.
            ReflectionTables.mainTabFragments = new Class[]{FirstLoveMainFragment.class, TrendContainFragment2.class, MsgFragment.class, MeFragment.class};
            ReflectionTables.homeTabFragments = new Class[]{One2OneNewFragment.class, SquareFragment.class};
            ReflectionTables.homeTabFragmentsAlt = new Class[]{One2OneNewFragment.class, SquareFragment.class};
        }
    }
}
