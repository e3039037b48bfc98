/*
 * Declares seven public static arrays of classes and strings with no initializers, so each stays
 * null until some code assigns it.
 */
package com.evvovia.main;

public class ReflectionTables {

    public static Class[] mainTabFragments;
    public static Class[] homeTabFragments;
    public static String[] secondNames;
    public static Class[] homeTabFragmentsAlt;
    public static String[] thirdNames;
    public static Class[] fourthClasses;
    public static String[] fourthNames;
}
