/*
 * Holds binding variable id 1, which the mapper's lookup names MessageCenterViewModel.
 */
package com.evvovia.imjmessage;

public class BindingIds {
    public static final int messageCenterViewModelId;

    static {
        messageCenterViewModelId = 1;
    }
}
