package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/**
 * Stand-in for ARouter's IProvider (the router's library is not usable here, see ARouter): a
 * service the router hands out, set up once with the application context.
 */
public interface IProvider {
    void init(Context context);
}
