/*
 * Stand-in for Tencent IM SDK's V2TIMSDKListener (in-memory IM replacement). With no IM service
 * nothing can log this account in elsewhere, so onKickedOffline is only reached if a service does.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
