/*
 * Declares two callbacks, one for confirming and one for cancelling.
 */
package com.evvovia.login.callbacks;

public interface LoginCallback {

    void onConfirm();

    void onCancel();

}
