/*
 * Mutable record of an int mode and an int scale, plus a long base.
 */
package com.evvovia.base.data;

public class ScaleModeHolder {

    public int mode;

    public int scale;

    public long base;
}
