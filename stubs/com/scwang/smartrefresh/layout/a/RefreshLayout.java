/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface as named in the package
 * com.scwang.smartrefresh.layout.a (the shortened package the app's code imports it from).
 */
package com.scwang.smartrefresh.layout.a;

public interface RefreshLayout extends j {
}
