package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK's DPPageState: whether a widget's page is showing
 * (resumed) or not (paused).
 */
public enum DPPageState {
    ON_RESUME, ON_PAUSE
}
