/*
 * The shape a parsed reply must have so the list callbacks can read its code, message, array and
 * page info.
 */
package com.evvovia.base.http;

public interface ListResponse {
    int getCode();
    String getMsg();
    Object getRetArr();
    PageInfo getPageInfo();
}
