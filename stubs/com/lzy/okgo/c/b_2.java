/*
 * Stand-in for OkGo's cache mode (not served by any registry), under the shortened name the app
 * calls. Only the mode the app sets is here: no cache, every request goes to the network.
 */
package com.lzy.okgo.c;

public enum b_2 {
    NO_CACHE
}
