/*
 * Stand-in for OkGo's cache mode (not served by any registry). Only the mode the app sets is here:
 * no cache, every request goes to the network.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
