package com.torteren.tymoveliveproject.TXLive;

import com.tencent.liteav.login.UserModel;

/**
 * The signed-in user of the live and call features: login keeps the IM user id and signature the
 * backend handed out, setUserModel the user's profile.
 */
public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();

    private String userId;
    private String userSig;
    private UserModel userModel;

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    /** Fails (code -1) when either is empty. */
    public void login(String userId, String userSig, ActionCallback callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onFailed(-1, "userId or userSig is empty");
            return;
        }
        this.userId = userId;
        this.userSig = userSig;
        callback.onSuccess();
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }
}
