/*
 * Callback for a click on a list item, given the item's position and the item itself.
 */
package com.evvovia.base.callback;

public interface ItemClickListener<T> {
    void onItemClick(int position, T item);
}
