package com.evvovia.util.network;

/**
 * 网络状态监听接口
 */

public interface NetStateListener {
    /**
     * 网络状态发生变化时回调
     */
    void onStateChanged(NetworkState state);

    /**
     * 网络丢失时回调（此时网络状态是NETWORK_NO）
     */
    void onNetworkLost();
}
