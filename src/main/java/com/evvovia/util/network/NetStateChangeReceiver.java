/*
 * Keeps one shared receiver that tracks the connectivity state and passes each change on to
 * registered listeners. registerReceiver hooks the single instance held in Holder to connectivity
 * broadcasts. onReceive then re-reads the state, and dispatchState compares it with the stored one
 * before notifying. Listeners are added and removed through static methods on that same instance,
 * so observers hear nothing until registerReceiver has been called with a context.
 */
package com.evvovia.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.evvovia.util.utils.ApplicationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听网络状态变化的广播接收器
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    private NetworkState currentState;//当前网络连接状态
    private List<NetStateListener> listeners;

    public NetStateChangeReceiver() {
        // Seeded from the application instance, so a first broadcast that carries an unchanged
        // state is dropped by dispatchState. ApplicationUtil.onCreate must have run before Holder
        // is first touched.
        currentState = NetworkUtils.getNetworkState(ApplicationUtil.getInstance());
        listeners = new ArrayList<>();
    }

    /**
     * 分发网络状态
     */
    private void dispatchState(NetworkState state) {
        if (currentState == state) return;//如果当前状态和新状态相同，就不用处理了
        currentState = state;
        // NETWORK_NO goes only to onNetworkLost and every other state only to onStateChanged, so a
        // listener gets one callback per change.
        if (state == NetworkState.NETWORK_NO) {
            for (NetStateListener listener : listeners) {
                listener.onNetworkLost();
            }
        } else {
            for (NetStateListener listener : listeners) {
                listener.onStateChanged(state);
            }
        }
    }

    /**
     * 注册广播接收器
     */
    public static void registerReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(Holder.instance, intentFilter);
    }

    /**
     * 添加网络状态监听
     */
    public static void registerObserver(NetStateListener listener) {
        // A listener already in the list is not added again, so registering it twice still gives
        // one notification per change.
        if (!Holder.instance.listeners.contains(listener)) {
            Holder.instance.listeners.add(listener);
        }
    }

    /**
     * 移除网络状态监听
     */
    public static void unregisterObserver(NetStateListener listener) {
        Holder.instance.listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkState state = NetworkUtils.getNetworkState(context);
            dispatchState(state);
        }
    }

    private static class Holder {
        /**
         * Created on the first access to Holder, which is the first call to any of the three
         * static methods.
         */
        private static final NetStateChangeReceiver instance = new NetStateChangeReceiver();
    }
}
