/*
 * Empty class whose only constructor takes an int and stores nothing.
 */
package com.evvovia.base.data;

public class ReservedW {
    public ReservedW(int x) {
    }
}
