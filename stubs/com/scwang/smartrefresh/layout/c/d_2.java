/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener (shortened name com.scwang.smartrefresh.layout.c.d_2).
 */
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j;

public interface d_2 {
    void onRefresh(j refreshLayout);
}
