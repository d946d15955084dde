/*
 * Stand-in for UserModel of Tencent's liteav demo login module (demo source, not served): a user
 * of a call, as the app fills it in (isOnlineVideo is the app's own field: "1" for a paid video
 * call).
 */
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String phone;
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
    public String isOnlineVideo;
}
