/*
 * Holds three public int constants, valueTwo, valueThree and valueTen, set to 2, 3 and 10.
 */
package com.evvovia.money;

public class BindingIds {

    public static final int valueTwo = 2;
    public static final int valueThree = 3;
    public static final int valueTen = 10;

}
