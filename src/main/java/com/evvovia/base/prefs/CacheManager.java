package com.evvovia.base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.evvovia.base.R;
import com.evvovia.util.utils.ApplicationUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The app's key-value store, kept in SharedPreferences so it outlives the process. Strings,
 * numbers and booleans are stored as they are; any other object as its JSON text. Values put in
 * this process are also held as the objects given, so get returns them unchanged. clear() ends a
 * user's keys and keeps the install's: the privacy consent ("first"), the device id and the app's
 * settings (putSetting).
 */
public class CacheManager {
    private static final String PREFS_NAME = "app_cache";
    /** The names of the keys put by putSetting. */
    private static final String SETTING_KEYS = "settingKeys";
    private static CacheManager instance;

    private final Map<String, Object> memory = new HashMap<>();

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return ApplicationUtil.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public synchronized void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            memory.remove(key);
            editor.remove(key);
        } else {
            memory.put(key, value);
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                editor.putFloat(key, ((Double) value).floatValue());
            } else {
                editor.putString(key, JSON.toJSONString(value));
            }
        }
        editor.apply();
    }

    /**
     * The stored value, or defaultValue when the key holds nothing.
     */
    public synchronized <T> T get(String key, T defaultValue) {
        Object value = memory.get(key);
        if (value == null) {
            value = prefs().getAll().get(key);
            if (defaultValue instanceof Double && value instanceof Float) {
                value = ((Float) value).doubleValue();
            }
        }
        return value == null ? defaultValue : (T) value;
    }

    /**
     * The stored object as cls (parsed from its JSON text after a restart), or null.
     */
    public synchronized <T> T get(String key, Class<T> cls) {
        Object value = memory.get(key);
        if (cls == null) {
            // get(key, null) lands here: no type, so the stored value as it is.
            return (T) (value != null ? value : prefs().getAll().get(key));
        }
        if (cls.isInstance(value)) {
            return (T) value;
        }
        String json = prefs().getString(key, null);
        return json == null ? null : JSON.parseObject(json, cls);
    }

    public void putObject(String key, Object value) {
        put(key, value);
    }

    public <T> T getObject(String key, Class<T> cls) {
        return get(key, cls);
    }

    public synchronized <T> List<T> getList(String key, Class<T> cls) {
        Object value = memory.get(key);
        String json = value == null || value instanceof String ? (String) value : JSON.toJSONString(value);
        if (json == null) {
            json = prefs().getString(key, null);
        }
        return json == null ? null : JSON.parseArray(json, cls);
    }

    public void putValue(String key, Object value) {
        put(key, value);
    }

    public <T> T getValue(String key, T defaultValue) {
        return get(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    /**
     * This install's id: made once, then kept.
     */
    public synchronized String getDeviceId() {
        String id = get("deviceId", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            put("deviceId", id);
        }
        return id;
    }

    public String getString() {
        return getDeviceId();
    }

    /**
     * Puts one of the app's settings (the configuration the launcher loads): it outlives clear().
     */
    public synchronized void putSetting(String key, Object value) {
        put(key, value);
        Set<String> keys = new HashSet<>(prefs().getStringSet(SETTING_KEYS, Collections.<String>emptySet()));
        if (keys.add(key)) {
            prefs().edit().putStringSet(SETTING_KEYS, keys).apply();
        }
    }

    /**
     * Drops the user's keys (logout, cancellation, an invalid token); the privacy consent, the
     * device id and the settings stay.
     */
    public synchronized void clear() {
        Set<String> kept = new HashSet<>(prefs().getStringSet(SETTING_KEYS, Collections.<String>emptySet()));
        kept.addAll(Arrays.asList(SETTING_KEYS, "first", "deviceId"));
        Set<String> stored = prefs().getAll().keySet();
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : stored) {
            if (!kept.contains(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
        kept.retainAll(stored);
        memory.keySet().retainAll(kept);
    }

    private static String text(int id) {
        return ApplicationUtil.getContext().getString(id);
    }

    public String getCoinName() {
        return text(R.string.base_coin_name);
    }

    public String getCoinUnitName() {
        return text(R.string.base_coin_name);
    }

    public String getUnit() {
        return text(R.string.base_coin_name);
    }

    public String getCurrencyName() {
        return text(R.string.base_coin_name);
    }

    public String getCurrencyUnit() {
        return text(R.string.base_coin_name);
    }

    public String getVcUnitName() {
        return text(R.string.base_coin_name);
    }

    public String getSecondCoinName() {
        return text(R.string.base_second_coin_name);
    }

    public String getSecondCurrencyName() {
        return text(R.string.base_second_coin_name);
    }

    public String getIntegralName() {
        return text(R.string.base_integral_name);
    }

    public String getScoreName() {
        return text(R.string.base_integral_name);
    }
}
