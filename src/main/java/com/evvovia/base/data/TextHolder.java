/*
 * Mutable holder for one String text, which is null until assigned.
 */
package com.evvovia.base.data;

public class TextHolder {

    public String text;
}
