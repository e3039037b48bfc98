/*
 * Static slots for fragment classes and indicator strings, both null until assigned.
 */
package com.evvovia.shortvideo;

/**
 * 碎片组件 || 碎片滑动标签
 */
public class ShortVideoFragmentConfig {

    public static Class[] FRAGMENTCOMPONENT;
    public static String[] FRAGMENTINDICATOR;

}
