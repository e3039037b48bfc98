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
 * followed (up to -Dstart.screens, default 6) and printed with its class and the texts of its
 * visible views. -Dstart.type=idName=text,... types into views and -Dstart.click=idName,... clicks
 * views on the last screen, in that order, before it is printed again.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        startServer();
        List<Activity> shown = run(System.getProperty("start.path", ""), System.getProperty("start.extras", ""),
                Integer.getInteger("start.screens", 6));
        Activity last = shown.get(shown.size() - 1);
        String type = System.getProperty("start.type", "");
        String click = System.getProperty("start.click", "");
        if (!type.isEmpty() || !click.isEmpty()) {
            for (String pair : split(type)) {
                int eq = pair.indexOf('=');
                ((TextView) find(last, pair.substring(0, eq))).setText(pair.substring(eq + 1));
            }
            for (String id : split(click)) {
                find(last, id).performClick();
                idle();
            }
            print(last);
            follow(shown, Integer.getInteger("start.screens", 6));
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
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
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + activity.getClass().getName());
        }
        return view;
    }

    static String[] split(String list) {
        return list.isEmpty() ? new String[0] : list.split(",");
    }
}
