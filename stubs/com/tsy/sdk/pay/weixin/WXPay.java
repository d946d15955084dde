/*
 * Stand-in for tsy's WeChat Pay wrapper (com.tsy.sdk.pay, not served). Checks the pay parameters and,
 * through the served WeChat opensdk, whether WeChat is installed. Paying needs WeChat's payment
 * service, which is not rebuilt here, so an order is never paid: doPay always reports an error and
 * onSuccess is never called.
 */
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPay {
    /** WeChat is not installed or too old to pay. */
    public static final int NO_OR_LOW_WX = 1;
    /** The pay parameters are missing or malformed. */
    public static final int ERROR_PAY_PARAM = 2;
    /** The payment failed. */
    public static final int ERROR_PAY = 3;

    private static WXPay sInstance;

    private final IWXAPI mWXApi;

    private WXPay(Context context, String appId) {
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        mWXApi.registerApp(appId);
    }

    public static void init(Context context, String appId) {
        if (sInstance == null) {
            sInstance = new WXPay(context, appId);
        }
    }

    public static WXPay getInstance() {
        return sInstance;
    }

    /** Pays with the server's pay JSON; the outcome reaches the callback on the main thread. */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        int error;
        if (!mWXApi.isWXAppInstalled()) {
            error = NO_OR_LOW_WX;
        } else if (!validParams(payParam)) {
            error = ERROR_PAY_PARAM;
        } else {
            error = ERROR_PAY;
        }
        final int code = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onError(code);
            }
        });
    }

    private static boolean validParams(String payParam) {
        try {
            JSONObject param = new JSONObject(payParam);
            String[] keys = {"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};
            for (String key : keys) {
                if (TextUtils.isEmpty(param.optString(key))) {
                    return false;
                }
            }
            return true;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
