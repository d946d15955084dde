/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): the upload progress
 * of one file part, reported on the main thread.
 */
package com.tencent.RxRetrofitHttp.body;

import android.os.Handler;
import android.os.Looper;

public abstract class UIProgressResponseCallBack {
    private final Handler main = new Handler(Looper.getMainLooper());

    public abstract void onUIResponseProgress(long bytesRead, long contentLength, boolean done);

    /** Called from the uploading thread; hands the numbers to the main thread. */
    public void onResponseProgress(final long bytesRead, final long contentLength, final boolean done) {
        main.post(new Runnable() {
            @Override
            public void run() {
                onUIResponseProgress(bytesRead, contentLength, done);
            }
        });
    }
}
