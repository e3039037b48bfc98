/*
 * Plain class with no fields that exposes one boolean query, isActive.
 */
package com.evvovia.base.data;

public class ActiveChecker {

    public boolean isActive() {
        throw null;
    }
}
