/*
 * Fixed binding-variable ids; bean 2 and callback 3 match the mapper's name table.
 */
package com.evvovia.me;

public class BrIds {
    public static final int bean;
    public static final int callback;
    public static final int constTen;

    static {
        bean = 2;
        callback = 3;
        constTen = 10;
    }
}
