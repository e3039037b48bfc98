/*
 * Mutable holder for one String title set at construction.
 */
package com.evvovia.base.data;

public class TitleHolder {

    public String title;

    public TitleHolder(String title) {
        this.title = title;
    }
}
