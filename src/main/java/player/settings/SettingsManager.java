/*
 * Singleton that gathers app identity and module versions, hands them to its reporter, and fans
 * settings JSON out to listeners. loadAfterDelay posts to the main thread after three seconds.
 * loadWhenReady then reloads at once, or registers an AppLogListener when the id later sent as
 * device_id is empty. reload builds the instance, collects and uploads parameters, and forces a
 * sync. Updates arrive through oNotify, which caches the JSON under the class lock. addListener
 * replays that cache to listeners added later. listeners and settingsCache are static and shared
 * by every caller.
 */
package player.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.cp.a_2;
import com.bytedance.sdk.dp.proguard.cp.b_2;
import com.bytedance.sdk.dp.proguard.cp.c_2;
import com.pandora.common.env.Env;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import player.applog.AppLogListener;
import player.log.Logger;

public class SettingsManager implements b_2 {
    private static SettingsManager instance = null;
    private static String TAG="TTVideoSettingManager";
    private Context context = null;
    private a_2 reporter = null;
    private c_2 settingsClient = null;
    private static ArrayList<SettingsListener> listeners = new ArrayList<>();
    private static JSONObject settingsCache = null;


    private SettingsManager(Context context) {
        // Runs once through getInstance. A JSONException during client setup is only printed and
        // construction continues, so settingsClient may be null or may never receive this.
        this.context = context;

        reporter = a_2.a(context);
        a_2.a("settings-host.example");

        try {
            settingsClient = c_2.a(context);
            settingsClient.a(false);
            // this is passed as the b_2 implementation whose oNotify method is overridden below.
            settingsClient.a(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //立即发送参数到服务端做同步
    private static void reload(Context context) {
        // The singleton is created first because collectParams and syncSettings both do nothing
        // while instance is null.
        getInstance(context);
        collectParams();
        SettingsManager.syncSettings(true);
    }

    //deviceID为空时注册回调，否则立即同步
    private static void loadWhenReady(final Context context) {
        // With no app log client there is no id to wait for, so reload runs immediately.
        if (Env.getAppLogClient() == null) {
            reload(context);
            return;
        }
        if (TextUtils.isEmpty(Env.getAppLogClient().a())) {
            Env.getAppLogClient().c(new AppLogListener() {

            });
        } else {
            reload(context);
        }
    }


    public static void addListener(SettingsListener listener) {
        synchronized (SettingsManager.class) {
            // A listener added after an update gets the cached JSON at once, inside the lock. A
            // duplicate add still receives this replay even though it is not stored again.
            if (settingsCache != null) {
                listener.onUpdated(settingsCache);
            }
            if (listeners != null) {
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }
    }

    public static synchronized SettingsManager getInstance(Context context) {
        if (instance == null) {
            // The first caller's context is kept and later contexts are ignored.
            instance = new SettingsManager(context);
        }
        return instance;
    }

    public static void loadAfterDelay() {
        // Runs on the main looper after 3000 ms and reads the application context from Env at that
        // moment.
        new Handler(Looper.getMainLooper()).postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        SettingsManager.loadWhenReady(Env.getApplicationContext());
                    }
                },
                3 * 1000);
    }


    private void uploadParams(Map<String, Object> params) {
        HashMap<String, Object> body = new HashMap<>();
        // The params map is nested under the key held in a_2.b, not merged into the body.
        body.put(a_2.b, params);
        reporter.a(body);
    }


    private static void collectParams() {
        if (instance == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        //aid
        params.put("aid", Long.parseLong(Env.getAppID()));
        params.put("app_name", Env.getAppName());
        //deviceid
        if (Env.getAppLogClient() != null) {
            String deviceId = Env.getAppLogClient().a();
            // An empty id is left out instead of being sent blank.
            if (!TextUtils.isEmpty(deviceId)) {
                params.put("device_id", deviceId);
            }
        }

        //region
        if (Env.getAppRegion() != null) {
            // Only the two matched strings add a region key; any other region adds nothing.
            if (Env.getAppRegion().equals("china")) {
                params.put("region", "cn-north-1");
            } else if (Env.getAppRegion().equals("amercia")) {
                params.put("region", "us-east-1");
            }
        }

        //各模块版本
        for (ModuleVersions.ModuleInfo moduleInfo: ModuleVersions.modules) {
            Field version = null;
            try {
                // The catch swallows a missing class, a missing field and a NumberFormatException
                // from parseVersionCode alike, so that module simply adds no key.
                Class versionClass = Class.forName(moduleInfo.packageName + "." + moduleInfo.className);
                version = versionClass.getField("VERSION_NAME");
                version.setAccessible(true);
                String versionStr = (String) version.get(null);
                if (!TextUtils.isEmpty(versionStr)) {
                    params.put(moduleInfo.versionField, parseVersionCode(versionStr));
                }
            } catch (Exception e) {
            }
        }

        instance.uploadParams(params);

    }


    public static void syncSettings(boolean force) {
        if (instance != null) {
            // Both calls go to the reporter, and nothing happens before getInstance has run.
            instance.reporter.b(false);
            instance.reporter.a(force);
        }
    }

    private static int parseVersionCode(String version) {
        if (version == null || version.isEmpty()) {
            return 0;
        }
        String[] versions = version.split("\\.");
        if (versions.length <= 0) {
            return 0;
        }
        // Each dot-separated part appends two decimal digits. For example, 1.2.3 gives 1, then
        // 102, then 10203. A part above 99 spills into the previous one, so 1.100 and 2.0 both
        // give 200.
        int versionInt = 0;
        for (int i = 0; i < versions.length; i++) {
            if (i == 0) {
                versionInt = Integer.parseInt(versions[i]);
            } else {
                versionInt = versionInt * 100 + Integer.parseInt(versions[i]);
            }
        }
        return versionInt;
    }


    @Override
    public void oNotify(int event) {
        // Only event 0 is handled; any other value is ignored.
        switch (event) {
            case 0:
                synchronized (SettingsManager.class) {
                    // The client's JSON replaces the cache even when it is null. In that case the
                    // method returns before logging or notifying, and later addListener calls get
                    // no replay.
                    settingsCache = settingsClient.a;
                    if(settingsCache==null){
                        return;
                    }
                    Logger.log(TAG,"settings update json:"+settingsCache.toString());

                    if (listeners == null) {
                        return;
                    }
                    // Listeners run on the notifying thread while the class lock is held.
                    for (SettingsListener listener : listeners) {
                        listener.onUpdated(settingsCache);
                    }
                }
                break;
        }
    }
}
