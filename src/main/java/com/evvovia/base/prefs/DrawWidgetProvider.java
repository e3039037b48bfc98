/*
 * Lazily created singleton that asks the SDK's widget factory to build draw widgets from the given
 * parameters.
 */
package com.evvovia.base.prefs;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public final class DrawWidgetProvider {

    private static volatile DrawWidgetProvider instance;
    private IDPWidgetFactory getFactory() {
        return DPSdk.factory();
    }
    private DrawWidgetProvider() {
    }
    public static DrawWidgetProvider getInstance() {
        // Double-checked locking: volatile publishes the built instance to other threads, and the
        // inner check stops two threads that both passed the outer one from creating two.
        if (instance == null) {
            synchronized (DrawWidgetProvider.class) {
                if (instance == null) {
                    instance = new DrawWidgetProvider();
                }
            }
        }
        return instance;
    }
    public IDPWidget createDrawWidget(DPWidgetDrawParams params) {
        return getFactory().createDraw(params);
    }
}
