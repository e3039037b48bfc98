/*
 * Generic one-method callback that hands a single value of type T to the caller.
 */
package com.evvovia.base.callback;

public interface DataCallback<T> {
    void onData(T data);
}
