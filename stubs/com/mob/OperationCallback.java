package com.mob;

/**
 * Stand-in for MobSDK's OperationCallback: told when an operation (the policy grant here) ends.
 */
public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);
}
