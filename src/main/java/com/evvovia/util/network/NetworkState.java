package com.evvovia.util.network;

/**
 * The kind of network the device is on.
 */
public enum NetworkState {
    NETWORK_NO, NETWORK_WIFI, NETWORK_MOBILE
}
