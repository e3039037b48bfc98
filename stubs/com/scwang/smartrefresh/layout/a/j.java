/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface under its shortened name
 * (com.scwang.smartrefresh.layout.a.j), as the app's code calls it.
 */
package com.scwang.smartrefresh.layout.a;

public interface j extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
