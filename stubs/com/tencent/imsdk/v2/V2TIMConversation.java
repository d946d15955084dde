/*
 * Stand-in for Tencent IM SDK's V2TIMConversation (in-memory IM replacement): one of the logged-in
 * user's one-to-one conversations, id "c2c_" + the other user's id.
 */
package com.tencent.imsdk.v2;

/**
 * Always a one-to-one conversation that is never pinned and has no group or draft, whereas the
 * real SDK reports each conversation's group ID, pin state and draft.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    private V2TIMMessage lastMessage;
    private int unreadCount;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    void onMessage(V2TIMMessage message, boolean unread) {
        lastMessage = message;
        if (unread) unreadCount++;
    }

    void markRead() {
        unreadCount = 0;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return null;
    }

    public String getGroupType() {
        return null;
    }

    /** The other user's nickname where known, else their id. */
    public String getShowName() {
        V2TIMUserFullInfo p = V2TIMManager.getInstance().profileOf(userID);
        return p != null && p.getNickname() != null && !p.getNickname().isEmpty() ? p.getNickname() : userID;
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo p = V2TIMManager.getInstance().profileOf(userID);
        return p == null ? null : p.getFaceUrl();
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return false;
    }

    public String getDraftText() {
        return null;
    }

    public long getDraftTimestamp() {
        return 0;
    }
}
