/*
 * Notifies when an item is added, removed or changed at a list position.
 */
package com.evvovia.videocommon.callback;

public interface SelectionListener<T> {
    void onAdd(T data, int position);

    void onRemove(T data, int position);

    void onChange(T data, int position);
}
