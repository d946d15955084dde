package com.torteren.tymoveliveproject.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torteren.tymoveliveproject.Constans;

/**
 * Hands an order the server has already signed to WeChat Pay (opensdk). WeChat reports the outcome
 * to its own pay-result screen; without WeChat on the device nothing is paid.
 */
public class WXPayUtils {
    private final IWXAPI api;

    public WXPayUtils(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        api.registerApp(Constans.WX_APPID);
    }

    /** Sends the pay request; false when WeChat could not take it. */
    public boolean toWXPayNotSign(Context context, String partnerId, String prepayId, String packageValue,
                                  String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = Constans.WX_APPID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        return api.sendReq(req);
    }
}
