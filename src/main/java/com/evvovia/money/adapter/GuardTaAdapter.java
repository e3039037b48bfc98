package com.evvovia.money.adapter;

import android.content.Context;

/**
 * The guards of a user as another page lists them; the same list as GuardAdapter.
 */
public class GuardTaAdapter extends GuardAdapter {

    public GuardTaAdapter(Context context) {
        super(context);
    }
}
