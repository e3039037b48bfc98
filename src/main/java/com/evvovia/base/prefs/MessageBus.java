/*
 * Routes messages by string code to DataCallback listeners, posting each delivery to the main
 * thread. The listener map is static, so it is shared across the process; addListener appends to a
 * per-code list, the remove methods empty or trim that list, and clear, removeAllListeners and
 * clearListeners all empty the whole map through clear2.
 */
package com.evvovia.base.prefs;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evvovia.base.callback.DataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageBus {
    private MessageBus() {


    }

    private static class SingletonHolder {
        private static final MessageBus INSTANCE = new MessageBus();
    }

    public static final MessageBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    static Map<String, List<DataCallback>> listeners = new HashMap<>();

    public void addListener(String msgCode, DataCallback listener) {
        // The list is created on a code's first add; duplicates are kept, so a listener added
        // twice is called twice per dispatch.
        if (!listeners.containsKey(msgCode)) {
            List<DataCallback> listenerList = new ArrayList<>();
            listenerList.add(listener);
            listeners.put(msgCode, listenerList);
        } else {
            List<DataCallback> listenerList = listeners.get(msgCode);
            listenerList.add(listener);
            listeners.put(msgCode, listenerList);
        }
    }

    public void clear2() {
        listeners.clear();
    }

    public void removeListeners(String msgCode) {
        if (listeners.containsKey(msgCode)) {
            // Empties the list but keeps its key, so later adds reuse it.
            listeners.get(msgCode).clear();
        }
    }

    /**
     * Removes only this listener of the code; the others registered for it stay.
     */
    public void removeListener(String msgCode, DataCallback listener) {
        if (listeners.containsKey(msgCode)) {
            listeners.get(msgCode).remove(listener);
        }
    }

    // Delivers the data to every listener of the code on the main thread.
    public void dispatch(String msgCode, Object data) {
        if (listeners.containsKey(msgCode)) {
            List<DataCallback> listenerList = listeners.get(msgCode);
            // Each listener gets its own posted Runnable, so dispatch returns before any runs and
            // they run in registration order; an unknown code does nothing.
            Handler handler = new Handler(Looper.getMainLooper());
            for (DataCallback listener : listenerList) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listener.onData(data);
                        } catch (Exception e) {
                            Log.e("LiveBundle", "onMsg异常", e);
                            // Logged, then rethrown, so it leaves the posted Runnable on the main
                            // thread.
                            throw e;
                        }
                    }
                });
            }
        }
    }

    public void clear() {
        clear2();
    }

    public void removeAllListeners() {
        clear2();
    }

    public void clearListeners() {
        clear2();
    }
}
