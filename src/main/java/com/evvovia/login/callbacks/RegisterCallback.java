/*
 * Declares two callbacks, one for sending a code and one for resetting.
 */
package com.evvovia.login.callbacks;

public interface RegisterCallback {
    void onSendCode();
    void onReset();
}
