package com.evvovia.mob;

/**
 * Result of a third-party sign-in: the signed-in MobUserInfo, an error or a cancel.
 */
public interface MobLoginCallback {
    void onSuccess(Object ret);

    void onError();

    void onCancel();
}
