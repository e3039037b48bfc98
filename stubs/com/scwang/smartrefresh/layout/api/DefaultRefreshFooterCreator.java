/*
 * Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator: makes the footer of every new
 * refresh layout.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
