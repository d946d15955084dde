/*
 * Stand-in for Tencent IM SDK's V2TIMCallback (imsdk is native and lacks members the app calls, so
 * a small in-memory IM replaces it): the result of a call that returns nothing.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
