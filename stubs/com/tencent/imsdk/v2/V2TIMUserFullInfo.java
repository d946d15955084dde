/*
 * Stand-in for Tencent IM SDK's V2TIMUserFullInfo (in-memory IM replacement): a user's profile.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Keeps ID, nickname, face URL only; the SDK's class holds more.
 */
public class V2TIMUserFullInfo implements Serializable {
    private String userID;
    private String nickname;
    private String faceUrl;

    public String getUserID() {
        return userID;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
