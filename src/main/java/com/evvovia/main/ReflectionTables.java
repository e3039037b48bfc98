package com.evvovia.main;

public class ReflectionTables {

    /**
     * All seven arrays are public, non-final and null until assigned; nothing here assigns them.
     */
    public static Class[] firstClasses;
    public static Class[] secondClasses;
    public static String[] secondNames;
    public static Class[] thirdClasses;
    public static String[] thirdNames;
    public static Class[] fourthClasses;
    public static String[] fourthNames;
}
