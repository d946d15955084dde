/*
 * Stand-in for tsy's Alipay wrapper (com.tsy.sdk.pay, not served). Paying needs Alipay's payment
 * service, which is not rebuilt here, so an order is never paid: doPay reports a payment error for
 * an empty order string and otherwise that the payment service could not be reached. onSuccess is
 * never called.
 */
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Alipay {
    /** The payment result could not be parsed. */
    public static final int ERROR_RESULT = 1;
    /** The payment failed. */
    public static final int ERROR_PAY = 2;
    /** The payment service could not be reached. */
    public static final int ERROR_NETWORK = 3;

    private final String mParams;
    private final AlipayResultCallBack mCallback;

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        mParams = params;
        mCallback = callback;
    }

    /** Starts paying the order; the outcome reaches the callback on the main thread. */
    public void doPay() {
        final int error = TextUtils.isEmpty(mParams) ? ERROR_PAY : ERROR_NETWORK;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallback != null) {
                mCallback.onError(error);
            }
        });
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
