/*
 * Stand-in for Tencent IM SDK's V2TIMManager (the served imsdk is native and lacks
 * addIMSDKListener, so a small in-memory IM replaces it): login state, the logged-in user and the
 * profiles set with setSelfInfo. Messages and conversations are kept by V2TIMMessageManager and
 * V2TIMConversationManager. Callbacks run at once, on the caller's thread.
 */
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSDKListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    /** Logs userID in; any user logged in before is logged out. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        listeners.clear();
        if (callback != null) callback.onSuccess();
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        listeners.remove(listener);
    }

    /** Stores the non-null fields of info as the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (info == null) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "info is null");
            return;
        }
        V2TIMUserFullInfo self = mergeProfile(user, info.getNickname(), info.getFaceUrl(), true);
        for (V2TIMSDKListener l : listeners) l.onSelfInfoUpdated(self);
        if (callback != null) callback.onSuccess();
    }

    /**
     * Notes the name and face a chat page was opened with for a user whose own profile is not
     * known here yet (with no IM service there is no profile server to ask).
     */
    public void noteUserProfile(String userID, String nickname, String faceUrl) {
        if (userID != null && !userID.isEmpty()) mergeProfile(userID, nickname, faceUrl, false);
    }

    synchronized V2TIMUserFullInfo profileOf(String userID) {
        return userID == null ? null : profiles.get(userID);
    }

    private synchronized V2TIMUserFullInfo mergeProfile(String userID, String nickname, String faceUrl,
                                                        boolean overwrite) {
        V2TIMUserFullInfo p = profiles.get(userID);
        if (p == null) {
            p = new V2TIMUserFullInfo();
            p.setUserID(userID);
            profiles.put(userID, p);
        }
        if (nickname != null && (overwrite || p.getNickname() == null)) p.setNickname(nickname);
        if (faceUrl != null && (overwrite || p.getFaceUrl() == null)) p.setFaceUrl(faceUrl);
        return p;
    }
}
