/*
 * Empty class whose only constructor takes an int and stores nothing.
 */
package com.evvovia.base.data;

public class ReservedD2 {
    public ReservedD2(int x) {
    }
}
