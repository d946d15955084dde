/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): a CallBack that only
 * needs onError and onSuccess.
 */
package com.tencent.RxRetrofitHttp.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
