package com.mob;

/**
 * Stand-in for MobSDK: keeps the user's answer to the privacy policy. Nothing is sent anywhere;
 * the callback, if given, is told the answer was taken.
 */
public class MobSDK {
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
