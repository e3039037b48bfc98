/*
 * Holds two int constants, major 2 and minor 10, set at class load.
 */
package com.evvovia.invitation;

public class InvitationVersions {
    public static final int majorVersion;
    public static final int minorVersion;

    static {
        majorVersion = 2;
        minorVersion = 10;
    }
}
