package com.renvevik.ydy.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.request.SingleRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The start: runs the app in its host, Robolectric (the README's start command). The application is
 * the manifest's (AppContext); the first screen is the manifest's launcher activity, or the routed
 * screen given by -Dstart.path (with -Dstart.extras=key=value,...). Each screen the app opens is
 * followed (up to -Dstart.screens in all, default 12) and printed with its class, the texts of its
 * visible views and the network pictures they hold, and each toast shown is printed. -Dstart.steps="type:idName=text;click:idName;..."
 * acts, step by step, on the newest screen still open (its showing popups, then its dialog, first); the
 * README lists the steps. Permission prompts are granted; -Dstart.pictures=a.png,b.mp4,... puts pictures
 * and videos in the device's gallery. A screen started in a cleared new task finishes the screens under it.
 * The upload domain's requests go to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static final String PERMISSIONS_ACTION = "android.content.pm.action.REQUEST_PERMISSIONS";
    static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** Each screen shown, in order; the intent that opened it, and the screen on top when it was opened. */
    static final List<Activity> shown = new ArrayList<>();
    static final Map<Activity, Intent> openedBy = new HashMap<>();
    static final Map<Activity, Activity> opener = new HashMap<>();
    static final List<Activity> answered = new ArrayList<>();
    /** Each screen's lifecycle: a screen under another is stopped, and resumed once those above it finish. */
    static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    static final Set<Activity> stopped = new HashSet<>();
    static final List<String> pictures = new ArrayList<>();
    static final List<String> videos = new ArrayList<>();
    static final long VIDEO_MILLIS = 10000;
    static int toastsPrinted;
    static int pictureCount;
    static int maxScreens;

    @Test
    public void start() throws Exception {
        startServer();
        installPayApps();
        maxScreens = Integer.getInteger("start.screens", 12);
        for (String name : split(System.getProperty("start.pictures", ""))) {
            if (name.endsWith(".mp4")) {
                videos.add(video(name));
            } else {
                pictures.add(picture(name));
            }
        }
        if (!pictures.isEmpty() || !videos.isEmpty()) {
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        }
        run(System.getProperty("start.path", ""), System.getProperty("start.extras", "").replace(',', '&'));
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            Activity top = top();
            int screens = shown.size();
            String what = step.substring(step.indexOf(':') + 1);
            System.out.println("-- " + step);
            if (step.startsWith("type:")) {
                int eq = what.indexOf('=');
                ((TextView) find(top, what.substring(0, eq))).setText(what.substring(eq + 1));
            } else if (step.startsWith("code:")) {
                ((TextView) find(top, what)).setText(lastSmsCode());
            } else if (step.startsWith("route:")) {
                int query = what.indexOf('?');
                navigate(query < 0 ? what : what.substring(0, query), query < 0 ? "" : what.substring(query + 1));
            } else if (step.equals("back")) {
                back(top);
            } else if (step.startsWith("item:")) {
                int eq = what.indexOf('=');
                tap(shownWith(top, what.substring(0, eq), null, Integer.parseInt(what.substring(eq + 1))));
            } else if (step.startsWith("text:")) {
                tap(shownWith(top, null, what, 1));
            } else if (step.startsWith("ime:")) {
                TextView field = (TextView) find(top, what);
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            } else if (step.startsWith("pull:")) {
                pull(shownWith(top, what, null, 1));
            } else if (step.startsWith("pick:")) {
                int eq = what.indexOf('=');
                pick(shownWith(top, what.substring(0, eq), null, 1), what.substring(eq + 1));
            } else if (step.startsWith("wait:")) {
                pass(Duration.ofMillis((long) (Double.parseDouble(what) * 1000)));
            } else {
                find(top, what).performClick();
            }
            if (!step.startsWith("wait:")) {
                idle();
            }
            print(top);
            follow();
            if (top.isFinishing() && shown.size() == screens) {
                print(top());
            }
        }
    }

    /** Starts the server stand-in, when the build holds it, and points the app at it. */
    static void startServer() throws Exception {
        try {
            Class<?> server = Class.forName("stubserver.StubServer");
            Method start = server.getMethod("start");
            String url = (String) start.invoke(null);
            System.out.println("server stand-in at " + url);
            routeUploads(url);
        } catch (ClassNotFoundException e) {
            System.out.println("no server stand-in in the build");
        }
    }

    /**
     * The device's network sends requests for the app's upload domain (upload_domain_name, where
     * nothing listens here) to the server stand-in, as through an HTTP proxy; every other address is
     * reached as before. Returns the network's selector it replaced.
     */
    public static ProxySelector routeUploads(String server) {
        Application app = RuntimeEnvironment.getApplication();
        URI domain = URI.create(app.getString(app.getResources().getIdentifier("upload_domain_name", "string", app.getPackageName())));
        URI standIn = URI.create(server);
        List<Proxy> toStandIn = Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(standIn.getHost(), standIn.getPort())));
        ProxySelector network = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                boolean upload = domain.getScheme().equalsIgnoreCase(uri.getScheme())
                        && domain.getHost().equalsIgnoreCase(uri.getHost()) && port(domain) == port(uri);
                return upload ? toStandIn : network.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                network.connectFailed(uri, address, e);
            }
        });
        return network;
    }

    static int port(URI uri) {
        return uri.getPort() != -1 ? uri.getPort() : "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
    }

    /** The device holds the pay apps whose stand-ins are in stubs/ (Alipay, WeChat), so a payment reaches them. */
    static void installPayApps() {
        ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String name : new String[]{"com.eg.android.AlipayGphone", "com.tencent.mm"}) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            device.installPackage(app);
        }
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        device.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
    }

    /** The last SMS code the server stand-in sent. */
    static String lastSmsCode() throws Exception {
        Object store = Class.forName("stubserver.StubServer").getMethod("store").invoke(null);
        return (String) store.getClass().getMethod("lastSmsCode").invoke(store);
    }

    /** Opens the launcher (or the routed path) and follows the screens it opens. */
    static void run(String path, String extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        if (path.isEmpty()) {
            show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        } else {
            navigate(path, extras);
        }
        follow();
    }

    /**
     * Opens a routed screen as the app's router does, with extras key=value&...: a value L:n is a long,
     * I:n an int, any other a string.
     */
    static void navigate(String path, String extras) throws Exception {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher.ARouter");
        Object postcard = router.getMethod("build", String.class).invoke(router.getMethod("getInstance").invoke(null), path);
        for (String pair : extras.isEmpty() ? new String[0] : extras.split("&")) {
            int eq = pair.indexOf('=');
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            Class<?> postcardType = postcard.getClass();
            if (value.startsWith("L:")) {
                postcard = postcardType.getMethod("withLong", String.class, long.class).invoke(postcard, key, Long.parseLong(value.substring(2)));
            } else if (value.startsWith("I:")) {
                postcard = postcardType.getMethod("withInt", String.class, int.class).invoke(postcard, key, Integer.parseInt(value.substring(2)));
            } else {
                postcard = postcardType.getMethod("withString", String.class, String.class).invoke(postcard, key, value);
            }
        }
        Object result = postcard.getClass().getMethod("navigation").invoke(postcard);
        if (result != null) {
            System.out.println("route " + path + " gave " + result.getClass().getName());
        }
    }

    /**
     * Shows each screen the app has asked for, grants each permission it asks for, and hands the
     * result of each screen that has finished to the screen that asked for it.
     */
    static void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        boolean again = true;
        while (again) {
            again = false;
            printToasts();
            for (Activity done : new ArrayList<>(shown)) {
                if (done.isFinishing() && !answered.contains(done)) {
                    answered.add(done);
                    ActivityController<?> closing = controllers.get(done);
                    if (!stopped.contains(done)) {
                        closing.pause();
                    }
                    answer(opener.get(done), openedBy.get(done), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    Activity below = top();
                    if (stopped.remove(below)) {
                        controllers.get(below).restart().resume();
                    }
                    (stopped.remove(done) ? closing : closing.stop()).destroy();
                    again = true;
                }
            }
            Intent next;
            while (shown.size() < maxScreens && (next = shadowOf(app).getNextStartedActivity()) != null) {
                if (PERMISSIONS_ACTION.equals(next.getAction())) {
                    String[] names = next.getStringArrayExtra(PERMISSION_NAMES);
                    shadowOf(app).grantPermissions(names);
                    System.out.println("permissions granted: " + String.join(", ", names));
                    answer(top(), next, Activity.RESULT_OK, new Intent().putExtra(PERMISSION_NAMES, names)
                            .putExtra(PERMISSION_RESULTS, new int[names.length]));
                } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) {
                    // the device's camera takes a plain picture into the place it is given, or
                    // hands it back small in the answer ("data") when given none
                    Uri place = next.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                    Intent picture = new Intent();
                    if (place == null) {
                        picture.putExtra("data", plainPicture());
                    } else {
                        try (OutputStream out = app.getContentResolver().openOutputStream(place)) {
                            plainPicture().compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                    }
                    System.out.println("camera: picture taken");
                    answer(top(), next, Activity.RESULT_OK, picture);
                } else if (next.getComponent() == null) {
                    System.out.println("no screen on this device for " + next + ": closed unanswered");
                    answer(top(), next, Activity.RESULT_CANCELED, null);
                } else {
                    show(next);
                }
                again = true;
            }
        }
    }

    /** Hands a result to the screen that started the intent for one (none asked: nothing to do). */
    static void answer(Activity asker, Intent request, int resultCode, Intent data) throws InterruptedException {
        if (asker == null || request == null || asker.isFinishing()) {
            return;
        }
        try {
            shadowOf(asker).receiveResult(request, resultCode, data);
        } catch (NullPointerException notForResult) {
            return;
        }
        idle();
    }

    @SuppressWarnings("unchecked")
    static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        boolean cleared = (intent.getFlags() & clearTask) == clearTask;
        if (cleared) {
            // a cleared new task: the screens under it finish, as on a phone
            for (Activity open : shown) {
                open.finish();
            }
        }
        Activity asker = shown.isEmpty() || cleared ? null : top();
        if (asker != null && !asker.isFinishing() && stopped.add(asker)) {
            controllers.get(asker).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        shown.add(activity);
        controllers.put(activity, controller);
        openedBy.put(activity, intent);
        opener.put(activity, asker);
        idle();
        print(activity);
        return activity;
    }

    /** The newest screen that is still open. */
    static Activity top() {
        for (int i = shown.size() - 1; i > 0; i--) {
            if (!shown.get(i).isFinishing()) {
                return shown.get(i);
            }
        }
        return shown.get(0);
    }

    /** Lets the screen run for 5 s of its clock and 2 s of real time, so server answers arrive. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets that much time pass, on the screens' clock and in real time, with nothing tapped. */
    static void pass(Duration time) throws InterruptedException {
        for (long left = time.toMillis(); left > 0; left -= 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(250, left)));
            Thread.sleep(Math.min(250, left));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The back key, as on a phone: the screen's newest showing popup that takes keys gets it first,
     * then its newest showing dialog; with neither, the screen.
     */
    static void back(Activity activity) {
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
        KeyEvent up = new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0);
        for (View popup : popupsOf(activity)) {
            if ((((WindowManager.LayoutParams) popup.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                popup.dispatchKeyEvent(down);
                popup.dispatchKeyEvent(up);
                return;
            }
        }
        Dialog dialog = dialogOf(activity);
        if (dialog == null) {
            activity.onBackPressed();
            return;
        }
        dialog.dispatchKeyEvent(down);
        dialog.dispatchKeyEvent(up);
    }

    /** A finger's pull down on the view, from near its top, well past a refresh's pull. */
    static void pull(View view) {
        float x = view.getWidth() / 2f;
        float from = view.getHeight() / 8f;
        float distance = 200 * view.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, from + distance * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, from + distance, 0));
    }

    /**
     * A finger's choice: entry n (from 1) of a Spinner or NumberPicker, or the date yyyy-MM-dd of a
     * DatePicker, each telling its listeners.
     */
    static void pick(View view, String choice) {
        if (view instanceof DatePicker) {
            String[] date = choice.split("-");
            ((DatePicker) view).updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
        } else if (view instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) view;
            ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                    ClassParameter.from(int.class, picker.getMinValue() + Integer.parseInt(choice) - 1),
                    ClassParameter.from(boolean.class, true));
        } else {
            ((AdapterView<?>) view).setSelection(Integer.parseInt(choice) - 1);
        }
    }

    static void printToasts() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            Object text = ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsPrinted)), "text");
            System.out.println("   toast: " + text);
        }
    }

    static void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("   texts: " + texts);
        List<String> loaded = new ArrayList<>();
        pictures(activity.getWindow().getDecorView(), loaded);
        if (!loaded.isEmpty()) {
            System.out.println("   pictures: " + loaded);
        }
        Dialog dialog = dialogOf(activity);
        if (dialog != null) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("   dialog " + dialog.getClass().getName() + ": " + dialogTexts);
        }
        for (View popup : popupsOf(activity)) {
            List<String> popupTexts = new ArrayList<>();
            texts(popup, popupTexts);
            System.out.println("   popup: " + popupTexts);
        }
        printToasts();
    }

    /** The views of the PopupWindows that show over this screen, newest first. */
    static List<View> popupsOf(Activity activity) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> popups = new ArrayList<>();
        for (View window : windows) {
            if (window.getClass().getEnclosingClass() == PopupWindow.class && window.isShown()
                    && activityOf(window.getContext()) == activity) {
                popups.add(0, window);
            }
        }
        return popups;
    }

    /** Where steps look for views on this screen, in turn: its popups, its dialog, the screen itself. */
    static List<View> roots(Activity activity) {
        List<View> roots = popupsOf(activity);
        Dialog dialog = dialogOf(activity);
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The newest dialog that shows over this screen. */
    static Dialog dialogOf(Activity activity) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (activityOf(dialogs.get(i).getContext()) == activity && dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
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

    /**
     * The network pictures Glide put into the shown image views: each address, and the picture's
     * size once loaded or how its load stands (FAILED, RUNNING).
     */
    public static void pictures(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request instanceof SingleRequest && view instanceof ImageView) {
            Object model = ReflectionHelpers.getField(request, "model");
            Drawable picture = ((ImageView) view).getDrawable();
            if (model instanceof String && ((String) model).startsWith("http")) {
                out.add(model + (((SingleRequest<?>) request).isComplete() && picture != null
                        ? " " + picture.getIntrinsicWidth() + "x" + picture.getIntrinsicHeight()
                        : " " + ReflectionHelpers.getField(request, "status")));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                pictures(group.getChildAt(i), out);
            }
        }
    }

    static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = null;
        for (View root : id == 0 ? new ArrayList<View>() : roots(activity)) {
            view = root.findViewById(id);
            if (view != null) {
                break;
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + activity.getClass().getName());
        }
        return view;
    }

    /** The n-th (from 1) shown view with the id, or with the text, in the first of the screen's popups, dialog and itself that has it. */
    static View shownWith(Activity activity, String idName, String text, int n) {
        int id = idName == null ? 0 : activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : roots(activity)) {
            if (found.size() < n) {
                found.clear();
                collect(root, id, text, found);
            }
        }
        if (found.size() < n) {
            throw new IllegalArgumentException("no view number " + n + " with " + (idName == null ? "text " + text : "id " + idName)
                    + " on " + activity.getClass().getName() + " (" + found.size() + " shown)");
        }
        return found.get(n - 1);
    }

    static void collect(View view, int id, String text, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, text, out);
            }
        }
    }

    /** Taps a view as a finger would: its own listener, else its list row's, else the nearest listening parent's. */
    static void tap(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return;
            }
            if (at.hasOnClickListeners()) {
                at.performClick();
                return;
            }
        }
        view.performClick();
    }

    /** The named picture file, or a small one of that name made in the device's pictures folder. */
    static String picture(String name) throws Exception {
        File file = new File(name);
        if (!file.isFile()) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                plainPicture().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * The named video file, or a small one of that name made in the device's movies folder; the
     * device reads it as a 10 s video whose frames are a plain picture.
     */
    static String video(String name) throws Exception {
        File file = new File(name);
        if (!file.isFile()) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(name.getBytes());
            }
        }
        String path = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(VIDEO_MILLIS));
        Bitmap frame = plainPicture();
        ShadowMediaMetadataRetriever.addFrame(path, 0, frame);
        ShadowMediaMetadataRetriever.addFrame(path, 1, frame);
        return path;
    }

    /** A small picture of one colour, another for each picture made. */
    static Bitmap plainPicture() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3F51B5 + pictureCount++ * 0x3000);
        return bitmap;
    }

    /** The device's gallery: the -Dstart.pictures files, newest first, for the images' and the videos' queries. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
            MatrixCursor cursor = new MatrixCursor(columns);
            boolean video = uri.getPath().contains("/video/");
            List<String> files = video ? videos : uri.getPath().contains("/images/") ? pictures : new ArrayList<>();
            for (int i = files.size() - 1; i >= 0; i--) {
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    switch (columns[c]) {
                        case MediaStore.MediaColumns._ID: row[c] = i + 1; break;
                        case MediaStore.MediaColumns.DATA: row[c] = files.get(i); break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: row[c] = new File(files.get(i)).getName(); break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[c] = video ? "video/mp4" : "image/png"; break;
                        case MediaStore.MediaColumns.DURATION: row[c] = video ? VIDEO_MILLIS : null; break;
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    static String[] split(String list) {
        return list.isEmpty() ? new String[0] : list.split(",");
    }
}
