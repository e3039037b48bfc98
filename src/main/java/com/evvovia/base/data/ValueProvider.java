/*
 * Plain class with no fields that exposes one String query, getValue.
 */
package com.evvovia.base.data;

public class ValueProvider {
    public String getValue() {
        throw null;
    }
}
