/*
 * Empty class whose only constructor takes an int and stores nothing.
 */
package com.evvovia.base.data;

public class ReservedB2 {
    public ReservedB2(int x) {
    }
}
