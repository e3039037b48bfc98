package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK's DPWidgetUserProfileParam: the settings of a user
 * profile widget (its listener).
 */
public class DPWidgetUserProfileParam {
    IDPDrawListener listener;

    private DPWidgetUserProfileParam() {
    }

    public static DPWidgetUserProfileParam get() {
        return new DPWidgetUserProfileParam();
    }

    public DPWidgetUserProfileParam listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}
