package com.evvovia.base.http;

/**
 * Another name for ObjectCallback.
 */
public interface HttpCallback<T> extends ObjectCallback<T> {
}
