/*
 * Stand-in for SmartRefreshLayout's OnLoadMoreListener (shortened name com.scwang.smartrefresh.layout.c.b_2).
 */
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j;

public interface b_2 {
    void onLoadMore(j refreshLayout);
}
