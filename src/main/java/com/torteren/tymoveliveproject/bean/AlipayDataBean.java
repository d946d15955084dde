package com.torteren.tymoveliveproject.bean;

/** Reply of APP_alipay_diamondRecharge: msg carries the Alipay order string. */
public class AlipayDataBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
