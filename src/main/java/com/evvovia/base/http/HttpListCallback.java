package com.evvovia.base.http;

/**
 * Another name for ListCallback.
 */
public interface HttpListCallback<T> extends ListCallback<T> {
}
