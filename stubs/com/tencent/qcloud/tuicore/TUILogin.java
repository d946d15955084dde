/*
 * Stand-in for TUICore's TUILogin (TUIKit is not served): logs in and out of the in-memory IM
 * stand-in (com.tencent.imsdk.v2.V2TIMManager) and remembers the login.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static Context appContext;
    private static int sdkAppId;
    private static String userSig;

    /**
     * The appId is only stored after a successful login; this stub does not initialise the IM SDK
     * with it, unlike TUICore's TUILogin, whose login sets up the SDK for that app first.
     */
    public static void login(Context context, int appId, String userId, String sig, TUICallback callback) {
        appContext = context == null ? null : context.getApplicationContext();
        V2TIMManager.getInstance().login(userId, sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                sdkAppId = appId;
                userSig = sig;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userSig = null;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getUserSig() {
        return userSig;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
