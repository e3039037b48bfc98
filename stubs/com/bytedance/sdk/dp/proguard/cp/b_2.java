package com.bytedance.sdk.dp.proguard.cp;

/**
 * Stand-in for a class of the ByteDance content SDK under its shortened name (b): told of a
 * settings event by the settings client (c_2); event 0 means new settings are there.
 */
public interface b_2 {
    void oNotify(int event);
}
