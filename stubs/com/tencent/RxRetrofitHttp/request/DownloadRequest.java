/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): a GET whose body is
 * saved as the file savePath/saveName.
 */
package com.tencent.RxRetrofitHttp.request;

import android.os.Handler;
import android.os.Looper;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.callback.DownloadProgressCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadRequest {
    private final String url;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    public <T> Subscription execute(final DownloadProgressCallBack<T> callBack) {
        callBack.onStart();
        final Handler main = new Handler(Looper.getMainLooper());
        return Observable.fromCallable(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return download(callBack, main);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String path) {
                        callBack.onComplete(path);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e instanceof ApiException ? (ApiException) e
                                : new ApiException(String.valueOf(e.getMessage()), e));
                    }
                });
    }

    private String download(final DownloadProgressCallBack<?> callBack, Handler main) throws IOException, ApiException {
        String name = saveName != null ? saveName : lastSegment(url);
        File dir = new File(savePath != null ? savePath : EasyHttp.getContext().getCacheDir().getPath());
        if (!dir.isDirectory() && !dir.mkdirs()) throw new ApiException("cannot create " + dir, null);
        File file = new File(dir, name);
        Request request = new Request.Builder().url(EasyHttp.absolute(url)).build();
        try (Response response = EasyHttp.getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new ApiException("HTTP " + response.code() + " " + response.message(), null);
            }
            final long total = response.body().contentLength();
            long read = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    read += n;
                    final long soFar = read;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.update(soFar, total, soFar == total);
                        }
                    });
                }
            }
        }
        return file.getPath();
    }

    private static String lastSegment(String url) {
        String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
