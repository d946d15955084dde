/*
 * Stand-in for the old TUIKit's entry class (com.tencent.qcloud.tim.uikit, not served): logs in to
 * the in-memory IM stand-in through TUICore's TUILogin, the same login the program uses, so the
 * signature is kept in one place (TUIKitConfigs reads it from there).
 */
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.TXAppLication;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUIKit {
    private static final String MODULE = "TUIKit";

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        TUILogin.login(TXAppLication.sApplication, TUILogin.getSdkAppId(), userid, usersig, new TUICallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) callback.onError(MODULE, errorCode, errorMessage);
            }
        });
    }
}
