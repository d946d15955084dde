/*
 * Stand-in for Mob's OperationCallback (Mob's own repository, not served): the outcome of a MobSDK call.
 */
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);
}
