/*
 * Empty type that is passed through to PageListCallback as a reply's page data.
 */
package com.evvovia.base.http;

public class PageInfo {
}
