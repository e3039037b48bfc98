/*
 * Mutable pair of a long seq and a String name.
 */
package com.evvovia.base.data;

public class SeqNameHolder {
    public long seq;
    public String name;

    public SeqNameHolder(long seq, String name) {
        this.seq = seq;
        this.name = name;
    }
}
