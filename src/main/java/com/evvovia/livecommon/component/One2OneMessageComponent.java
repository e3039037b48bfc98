/*
 * Keeps all of LiveMessageComponent's behaviour and swaps in the one-to-one message layout through
 * the getLayoutId override.
 */
package com.evvovia.livecommon.component;

import android.content.Context;
import android.view.ViewGroup;

import com.evvovia.livecommon.R;

public class One2OneMessageComponent extends LiveMessageComponent{
    public One2OneMessageComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.one2one_message;
    }
}
