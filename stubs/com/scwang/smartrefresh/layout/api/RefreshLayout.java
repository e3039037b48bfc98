/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (library not served by any registry):
 * the members the app calls, under their full and their shortened names.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** setOnRefreshListener under its shortened name. */
    RefreshLayout k(OnRefreshListener listener);

    /** setOnLoadMoreListener under its shortened name. */
    RefreshLayout h(OnLoadMoreListener listener);

    /** Ends a refresh: back to {@link RefreshState#None}, header hidden. */
    RefreshLayout finishRefresh();

    /** finishRefresh under its shortened name. */
    RefreshLayout g();

    /** Ends a load-more: back to {@link RefreshState#None}, footer hidden. */
    RefreshLayout finishLoadMore();

    /** finishLoadMore under its shortened name. */
    RefreshLayout a();

    /** Starts a refresh as if pulled: shows the header and calls the refresh listener. */
    boolean autoRefresh();

    /** autoRefresh under its shortened name. */
    boolean d();

    /** Starts a load-more as if pulled up: shows the footer and calls the load-more listener. */
    boolean autoLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** setEnableLoadMore under its shortened name. */
    RefreshLayout f(boolean enabled);

    /** Colour resources: the first is the header/footer background, the second its text. */
    RefreshLayout setPrimaryColorsId(int... colorIds);

    /** setPrimaryColorsId under its shortened name. */
    RefreshLayout i(int... colorIds);

    RefreshState getState();
}
