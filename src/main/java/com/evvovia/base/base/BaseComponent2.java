/*
 * Adds nothing to BaseViewComponent; subclasses still supply getLayoutId and init for the
 * inherited constructor.
 */
package com.evvovia.base.base;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Plain-layout component, as BaseViewComponent.
 */
public abstract class BaseComponent2 extends BaseViewComponent {

    public BaseComponent2(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
