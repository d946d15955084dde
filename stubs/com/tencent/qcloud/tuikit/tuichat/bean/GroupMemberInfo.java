/*
 * Stand-in for TUIChat's GroupMemberInfo (TUIKit is not served; groups are not kept): a member as
 * carried in intents.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    private String account;
    private String nickName;

    public String getAccount() {
        return account;
    }

    public String getNickName() {
        return nickName;
    }
}
