/*
 * Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator (shortened name
 * com.scwang.smartrefresh.layout.a.b_2): makes the header of every new refresh layout.
 */
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface b_2 {
    g a(Context context, j layout);
}
