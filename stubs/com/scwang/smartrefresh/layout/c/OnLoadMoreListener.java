/*
 * Stand-in for SmartRefreshLayout's OnLoadMoreListener as named in the shortened package
 * com.scwang.smartrefresh.layout.c.
 */
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
