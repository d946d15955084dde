/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): a failed request
 * (no connection, an HTTP error status, an unreadable body).
 */
package com.tencent.RxRetrofitHttp.exception;

public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
