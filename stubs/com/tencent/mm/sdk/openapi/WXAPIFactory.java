/*
 * Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk, not served): creates an IWXAPI that
 * hands every call on to the served WeChat opensdk (com.tencent.mm.opensdk), converting the old
 * request and answer objects to and from the opensdk's.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Wraps the opensdk's IWXAPI instead of talking to WeChat directly as the old SDK does: requests
 * are copied field by field into opensdk objects before sending, and answers are copied back into
 * old-SDK objects before the app's handler sees them. Only sign-in, pay and share requests are
 * converted; sendReq returns false for any other.
 */
public class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new OpenSdkApi(com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, appId, checkSignature));
    }

    private static final class OpenSdkApi implements IWXAPI {
        private final com.tencent.mm.opensdk.openapi.IWXAPI api;

        OpenSdkApi(com.tencent.mm.opensdk.openapi.IWXAPI api) {
            this.api = api;
        }

        @Override
        public boolean registerApp(String appId) {
            return api.registerApp(appId);
        }

        @Override
        public boolean isWXAppInstalled() {
            return api.isWXAppInstalled();
        }

        @Override
        public boolean sendReq(BaseReq req) {
            com.tencent.mm.opensdk.modelbase.BaseReq open = toOpenSdk(req);
            return open != null && api.sendReq(open);
        }

        @Override
        public boolean handleIntent(Intent intent, final IWXAPIEventHandler handler) {
            return api.handleIntent(intent, new com.tencent.mm.opensdk.openapi.IWXAPIEventHandler() {
                @Override
                public void onReq(com.tencent.mm.opensdk.modelbase.BaseReq req) {
                    handler.onReq(fromOpenSdk(req));
                }

                @Override
                public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
                    handler.onResp(fromOpenSdk(resp));
                }
            });
        }
    }

    private static com.tencent.mm.opensdk.modelbase.BaseReq toOpenSdk(BaseReq req) {
        com.tencent.mm.opensdk.modelbase.BaseReq open;
        if (req instanceof SendAuth.Req) {
            SendAuth.Req old = (SendAuth.Req) req;
            com.tencent.mm.opensdk.modelmsg.SendAuth.Req auth = new com.tencent.mm.opensdk.modelmsg.SendAuth.Req();
            auth.scope = old.scope;
            auth.state = old.state;
            open = auth;
        } else if (req instanceof PayReq) {
            PayReq old = (PayReq) req;
            com.tencent.mm.opensdk.modelpay.PayReq pay = new com.tencent.mm.opensdk.modelpay.PayReq();
            pay.appId = old.appId;
            pay.partnerId = old.partnerId;
            pay.prepayId = old.prepayId;
            pay.nonceStr = old.nonceStr;
            pay.timeStamp = old.timeStamp;
            pay.packageValue = old.packageValue;
            pay.sign = old.sign;
            open = pay;
        } else if (req instanceof SendMessageToWX.Req) {
            SendMessageToWX.Req old = (SendMessageToWX.Req) req;
            com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req send = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
            send.scene = old.scene;
            send.message = toOpenSdk(old.message);
            open = send;
        } else {
            return null;
        }
        open.transaction = req.transaction;
        open.openId = req.openId;
        return open;
    }

    private static com.tencent.mm.opensdk.modelmsg.WXMediaMessage toOpenSdk(WXMediaMessage old) {
        if (old == null) {
            return null;
        }
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage();
        msg.title = old.title;
        msg.description = old.description;
        msg.thumbData = old.thumbData;
        if (old.mediaObject instanceof WXWebpageObject) {
            msg.mediaObject = new com.tencent.mm.opensdk.modelmsg.WXWebpageObject(((WXWebpageObject) old.mediaObject).webpageUrl);
        } else if (old.mediaObject instanceof WXImageObject) {
            msg.mediaObject = new com.tencent.mm.opensdk.modelmsg.WXImageObject(((WXImageObject) old.mediaObject).imageData);
        }
        return msg;
    }

    private static BaseReq fromOpenSdk(final com.tencent.mm.opensdk.modelbase.BaseReq open) {
        BaseReq req = new BaseReq() {
            @Override
            public int getType() {
                return open.getType();
            }
        };
        req.transaction = open.transaction;
        req.openId = open.openId;
        return req;
    }

    private static BaseResp fromOpenSdk(final com.tencent.mm.opensdk.modelbase.BaseResp open) {
        BaseResp resp;
        if (open instanceof com.tencent.mm.opensdk.modelmsg.SendAuth.Resp) {
            com.tencent.mm.opensdk.modelmsg.SendAuth.Resp auth = (com.tencent.mm.opensdk.modelmsg.SendAuth.Resp) open;
            SendAuth.Resp old = new SendAuth.Resp();
            old.code = auth.code;
            old.state = auth.state;
            old.url = auth.url;
            old.lang = auth.lang;
            old.country = auth.country;
            resp = old;
        } else {
            // Any answer other than sign-in, pay included, arrives as a bare BaseResp with only
            // type, error and transaction fields, not the old SDK's typed answers such as PayResp.
            resp = new BaseResp() {
                @Override
                public int getType() {
                    return open.getType();
                }
            };
        }
        resp.errCode = open.errCode;
        resp.errStr = open.errStr;
        resp.transaction = open.transaction;
        resp.openId = open.openId;
        return resp;
    }
}
