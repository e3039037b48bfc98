package com.renvevik.ydy.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app in its host, Robolectric (the README's start command). The application is
 * the manifest's (AppContext); the first screen is the manifest's launcher activity, or the routed
 * screen given by -Dstart.path (with -Dstart.extras=key=value,...). Each screen the app opens is
 * followed (up to -Dstart.screens in all, default 12) and printed with its class and the texts of its
 * visible views. -Dstart.steps="type:idName=text;click:idName;..." types into and clicks views, by
 * id name, on the newest screen (its dialog first, when one shows), each step in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        int maxScreens = Integer.getInteger("start.screens", 12);
        List<Activity> shown = run(System.getProperty("start.path", ""), System.getProperty("start.extras", ""),
                maxScreens);
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            Activity top = shown.get(shown.size() - 1);
            String what = step.substring(step.indexOf(':') + 1);
            System.out.println("-- " + step);
            if (step.startsWith("type:")) {
                int eq = what.indexOf('=');
                ((TextView) find(top, what.substring(0, eq))).setText(what.substring(eq + 1));
            } else {
                find(top, what).performClick();
            }
            idle();
            print(top);
            follow(shown, maxScreens);
        }
    }

    /** Starts the server stand-in, when the build holds it, and points the app at it. */
    static void startServer() throws Exception {
        try {
            Class<?> server = Class.forName("stubserver.StubServer");
            Method start = server.getMethod("start");
            System.out.println("server stand-in at " + start.invoke(null));
        } catch (ClassNotFoundException e) {
            System.out.println("no server stand-in in the build");
        }
    }

    /** Opens the launcher (or the routed path) and follows the screens it opens. */
    static List<Activity> run(String path, String extras, int maxScreens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        List<Activity> shown = new ArrayList<>();
        if (path.isEmpty()) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            show(launch, shown);
        } else {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher.ARouter");
            Object postcard = router.getMethod("build", String.class).invoke(router.getMethod("getInstance").invoke(null), path);
            for (String pair : split(extras)) {
                int eq = pair.indexOf('=');
                postcard = postcard.getClass().getMethod("withString", String.class, String.class)
                        .invoke(postcard, pair.substring(0, eq), pair.substring(eq + 1));
            }
            Object result = postcard.getClass().getMethod("navigation").invoke(postcard);
            if (result != null) {
                System.out.println("route " + path + " gave " + result.getClass().getName());
            }
        }
        follow(shown, maxScreens);
        return shown;
    }

    static void follow(List<Activity> shown, int maxScreens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while (shown.size() < maxScreens && (next = shadowOf(app).getNextStartedActivity()) != null) {
            show(next, shown);
        }
    }

    @SuppressWarnings("unchecked")
    static Activity show(Intent intent, List<Activity> shown) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        Activity activity = controller.get();
        shown.add(activity);
        print(activity);
        return activity;
    }

    /** Lets the screen run for 5 s of its clock and 2 s of real time, so server answers arrive. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("   texts: " + texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("   dialog " + dialog.getClass().getName() + ": " + dialogTexts);
        }
    }

    static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = id == 0 || dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        if (view == null && id != 0) {
            view = activity.findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + activity.getClass().getName());
        }
        return view;
    }

    static String[] split(String list) {
        return list.isEmpty() ? new String[0] : list.split(",");
    }
}
