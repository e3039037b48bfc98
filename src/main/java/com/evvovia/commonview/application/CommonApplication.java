/*
 * Tracks whether any activity is visible by counting starts and stops in a lifecycle listener that
 * onCreate registers only in the main process. On each start the count rises and, when
 * AppConstants.permissionCheckEnabled is true, the SystemPermissionChecker result is reported to
 * LiveDialogManager. When the count drops to zero the app is treated as backgrounded:
 * FloatingNoticeManager is reset and, with checks enabled, LiveDialogManager is told.
 * isAppInForeground reads the same counter.
 */
package com.evvovia.commonview.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.evvovia.base.activty.BaseApplication;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.commonview.component.FloatingNoticeManager;
import com.evvovia.commonview.dialog.LiveDialogManager;
import com.evvovia.util.permission.system.SystemPermissionChecker;

public class CommonApplication extends BaseApplication {
    /**
     * Number of activities started but not yet stopped; it changes only in onActivityStarted and
     * onActivityStopped, which Android calls on the main thread.
     */
    private int activityCount;

    /**
     * Activity生命周期
     */
    private class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Log.i("aaa","onActivityCreated");
        }


        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.i("aaa","onActivityDestroyed");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.i("aaa","onActivityPaused");

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.i("aaa","onActivityResumed");

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Log.i("aaa","onActivitySaveInstanceState");

        }

        @Override
        public void onActivityStarted(Activity activity) {
            Log.i("aaa","onActivityStarted");
            // Counting starts rather than resumes keeps the count above zero while moving between
            // activities, since the next one starts before the previous one stops.
            activityCount++;
            if (AppConstants.permissionCheckEnabled) {
                // Checked again on every start, so a permission changed in system settings is
                // picked up when the user returns.
                if (!SystemPermissionChecker.getInstance().hasPermission(getApplicationContext())) {
                    LiveDialogManager.getInstance().onPermissionDenied();
                } else {
                    LiveDialogManager.getInstance().onPermissionGranted();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            // the last visible activity stopped: the app went to the background
            if (activityCount == 0) {
                FloatingNoticeManager.getInstance().reset();
                if (AppConstants.permissionCheckEnabled) {
                    LiveDialogManager.getInstance().onAppBackground();
                }
            }
        }
    }

    public boolean isAppInForeground() {
        // Stays false in other processes, where the listener is never registered.
        return activityCount > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes skip registration, so their counter stays at 0.
        if (isMainProcess()) {
            //Activity生命周期监听
            registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        }
    }
}
