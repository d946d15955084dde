/*
 * Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk, not served): 
 * a request to WeChat. Requests are handed on to the served opensdk by openapi.WXAPIFactory.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
