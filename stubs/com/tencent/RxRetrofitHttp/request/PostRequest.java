/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): a POST, sent as a
 * form, or as multipart/form-data when it carries files.
 *
 * accessToken(true) sends the session token as the header "token": the token the sign-in stored
 * with the user in the app's greenDAO database "USER_DATA_BEAN" (newest row), none when no user is
 * stored. timeStamp(true) adds the parameter "timeStamp" (milliseconds).
 */
package com.tencent.RxRetrofitHttp.request;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.CallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostRequest {
    static final String TOKEN_DATABASE = "USER_DATA_BEAN";

    private final String url;
    private final HttpParams params = new HttpParams();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private boolean accessToken;
    private boolean timeStamp;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest params(HttpParams httpParams) {
        params.put(httpParams);
        return this;
    }

    public PostRequest headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostRequest accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public PostRequest timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    /** Sends the request on Schedulers.io; callBack hears the body as text on the main thread. */
    public <T> Subscription execute(final CallBack<T> callBack) {
        callBack.onStart();
        return Observable.fromCallable(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return send();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String body) {
                        @SuppressWarnings("unchecked") T t = (T) body;
                        callBack.onSuccess(t);
                    }

                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e instanceof ApiException ? (ApiException) e
                                : new ApiException(String.valueOf(e.getMessage()), e));
                    }
                });
    }

    private String send() throws IOException, ApiException {
        Request.Builder builder = new Request.Builder().url(EasyHttp.absolute(url));
        if (accessToken) {
            String token = storedToken(EasyHttp.getContext());
            if (token != null) builder.header("token", token);
        }
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (timeStamp) {
            params.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        }
        try (Response response = EasyHttp.getOkHttpClient().newCall(builder.post(body()).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new ApiException("HTTP " + response.code() + " " + response.message(), null);
            }
            return response.body().string();
        }
    }

    private RequestBody body() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper f : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.fileName);
                RequestBody file = RequestBody.create(f.file,
                        MediaType.parse(type == null ? "application/octet-stream" : type));
                multipart.addFormDataPart(e.getKey(), f.fileName,
                        f.callBack == null ? file : new ProgressBody(file, f.callBack));
            }
        }
        return multipart.build();
    }

    /** The token of the newest stored user, or null. */
    static String storedToken(Context context) {
        File file = context.getDatabasePath(TOKEN_DATABASE);
        if (!file.exists()) return null;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT TOKEN FROM USER_DATA_BEAN ORDER BY _id DESC LIMIT 1", null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } catch (SQLiteException e) {
            return null; // no table yet
        }
    }

    /** A file part that reports how much of it has been written. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final UIProgressResponseCallBack callBack;

        ProgressBody(RequestBody delegate, UIProgressResponseCallBack callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    callBack.onResponseProgress(written, total, written == total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
