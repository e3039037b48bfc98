/*
 * Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator (shortened name
 * com.scwang.smartrefresh.layout.a.a_2): makes the footer of every new refresh layout.
 */
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface a_2 {
    f_2 a(Context context, j layout);
}
