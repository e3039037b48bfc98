/*
 * Mutable pair of an int index and a String label, stored exactly as given.
 */
package com.evvovia.me.pair;

public class IntStringPair {
    public int index;
    public String label;

    public IntStringPair(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
