/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): what a request
 * reports, on the main thread. onStart before the request, then onSuccess and onCompleted, or
 * onError.
 */
package com.tencent.RxRetrofitHttp.callback;

import com.tencent.RxRetrofitHttp.exception.ApiException;

public abstract class CallBack<T> {
    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
