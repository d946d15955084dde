/*
 * Replaces this app's vendored EasyHttp client (com.tencent.RxRetrofitHttp, a fork of RxEasyHttp),
 * which is not served: the members the old screens call, written over OkHttp and RxJava 1.
 * Relative urls are resolved against BaseNetWorkAllApi.baseUrlIP. Requests run on Schedulers.io
 * and their callbacks on the main thread. The client is never initialised by the app, so it finds
 * the running application itself.
 */
package com.tencent.RxRetrofitHttp;

import android.app.Application;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.request.DownloadRequest;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static OkHttpClient client;

    private EasyHttp() {
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /** The shared OkHttp client. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** The running application (the app never hands one to this client). */
    public static Application getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /** url as is when absolute, else appended to baseUrlIP. */
    public static String absolute(String url) {
        return url.startsWith("http://") || url.startsWith("https://") ? url : BaseNetWorkAllApi.baseUrlIP + url;
    }
}
