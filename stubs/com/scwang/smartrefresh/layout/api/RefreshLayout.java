/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (library not served by any registry):
 * the members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a refresh: back to {@link RefreshState#None}, header hidden. */
    RefreshLayout finishRefresh();

    /** Ends a load-more: back to {@link RefreshState#None}, footer hidden. */
    RefreshLayout finishLoadMore();

    /** Starts a refresh as if pulled: shows the header and calls the refresh listener. */
    boolean autoRefresh();

    /** Starts a load-more as if pulled up: shows the footer and calls the load-more listener. */
    boolean autoLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Colour resources: the first is the header/footer background, the second its text. */
    RefreshLayout setPrimaryColorsId(int... colorIds);

    RefreshState getState();
}
