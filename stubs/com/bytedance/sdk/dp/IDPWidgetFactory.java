package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK's IDPWidgetFactory: makes the video feed widget and the
 * user profile widget.
 */
public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget create(DPWidgetUserProfileParam param);
}
