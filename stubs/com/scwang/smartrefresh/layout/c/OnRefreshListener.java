/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener as named in the shortened package
 * com.scwang.smartrefresh.layout.c.
 */
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
