/*
 * Stand-in for the old TUIKit's GeneralConfig (not served): the signed-in user's face and
 * nickname as set by the app, and the user signature of the current IM login (kept by TUICore's
 * TUILogin stand-in, which both the program and the old TUIKit log in through).
 */
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.qcloud.tuicore.TUILogin;

public class GeneralConfig {
    private String userFaceUrl;
    private String userNickname;

    public String getUserSig() {
        return TUILogin.getUserSig();
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
