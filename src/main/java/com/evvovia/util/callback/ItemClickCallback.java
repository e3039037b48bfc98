package com.evvovia.util.callback;

/**
 * Called with the item a list row stands for when the row is clicked.
 */
public interface ItemClickCallback<T> {
    void onClick(T item);
}
