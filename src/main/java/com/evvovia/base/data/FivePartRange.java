/*
 * Immutable set of five long values, start, middle, highest, lowest and end, fixed at construction
 * without ordering checks and read through getters; the constructor takes highest before lowest.
 */
package com.evvovia.base.data;

public class FivePartRange {
    private long start, middle, highest, lowest, end;

    public FivePartRange(long start, long middle, long highest, long lowest, long end) {
        this.start = start;
        this.middle = middle;
        this.highest = highest;
        this.lowest = lowest;
        this.end = end;
    }

    public long getEnd() {
        return end;
    }

    public long getLowest() {
        return lowest;
    }

    public long getMiddle() {
        return middle;
    }

    public long getStart() {
        return start;
    }

    public long getHighest() {
        return highest;
    }
}
