/*
 * The shape a parsed reply must have so ObjectJsonCallback can read its code, message and object.
 */
package com.evvovia.base.http;

public interface ObjectResponse {
     int getCode();
     String getMsg();
     Object getObj();
}
