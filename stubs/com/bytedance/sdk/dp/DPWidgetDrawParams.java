package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Stand-in for the ByteDance content SDK's DPWidgetDrawParams: the settings of a video feed
 * widget. Only the listener is kept; the others (ad slots, content and channel type, what to hide,
 * offsets) shape the feed's content, which never arrives here.
 */
public class DPWidgetDrawParams {
    IDPDrawListener listener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDrawParams liveAdCodeId(String codeId) {
        return this;
    }

    public DPWidgetDrawParams liveNativeAdCodeId(String codeId) {
        return this;
    }

    public DPWidgetDrawParams adOffset(int offset) {
        return this;
    }

    public DPWidgetDrawParams drawContentType(int type) {
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int type) {
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams bottomOffset(int offset) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        return this;
    }
}
