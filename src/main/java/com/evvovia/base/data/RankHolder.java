/*
 * Mutable record of a long ident with an int rank and an int level.
 */
package com.evvovia.base.data;

public class RankHolder {

    public long ident;

    public int rank;

    public int level;
}
