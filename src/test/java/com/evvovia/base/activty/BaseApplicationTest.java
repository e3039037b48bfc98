/*
 * Checks that BaseApplication, started in a process named after the package plus ":push", sets
 * WebView's data directory suffix to that full process name.
 */
package com.evvovia.base.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Method;
import java.util.Collections;

/**
 * The app started in a second process of its own (a ":push" service): WebView keeps that
 * process's data apart from the main process's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseApplicationTest {

    @Test
    public void aSecondProcessGetsItsOwnWebViewDataDirectory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String processName = app.getPackageName() + ":push";
        // The name is set both on the shadow application and in ActivityManager's process list for
        // this pid. Whichever of the two the app reads, it gets the same name.
        ShadowApplication.setProcessName(processName);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(processName, Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));

        // Robolectric already ran onCreate when it created the application, so it is called again
        // by hand after the process name is set.
        app.onCreate();

        // WebViewFactory's suffix getter is not public, so it is read by reflection. It is static,
        // which is why invoke takes null.
        Method suffix = Class.forName("android.webkit.WebViewFactory").getDeclaredMethod("getDataDirectorySuffix");
        suffix.setAccessible(true);
        assertEquals(processName, suffix.invoke(null));
    }
}
