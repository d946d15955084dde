/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): what a download
 * reports, on the main thread: onStart, update as bytes arrive, then onComplete with the saved
 * file's path, or onError.
 */
package com.tencent.RxRetrofitHttp.callback;

import com.tencent.RxRetrofitHttp.exception.ApiException;

public abstract class DownloadProgressCallBack<T> {
    public abstract void onStart();

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}
