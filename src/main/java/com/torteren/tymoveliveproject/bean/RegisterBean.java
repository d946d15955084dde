package com.torteren.tymoveliveproject.bean;

/** Reply of the old registration (APP_Register). */
public class RegisterBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
