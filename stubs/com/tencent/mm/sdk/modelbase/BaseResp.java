/*
 * Stand-in for the old WeChat SDK (libammsdk, com.tencent.mm.sdk, not served): 
 * WeChat's answer to a request, converted from the served opensdk's by openapi.WXAPIFactory.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
