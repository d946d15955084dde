package com.torteren.tymoveliveproject.TXKit;

/**
 * The user signed in to IM, as the old main screen records it after the IM login: id, avatar
 * and whether to sign in again on the next start.
 */
public class UserInfo {
    private static final UserInfo INSTANCE = new UserInfo();

    private String userId;
    private String avatar;
    private boolean autoLogin;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }
}
