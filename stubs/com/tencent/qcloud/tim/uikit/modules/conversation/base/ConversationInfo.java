/*
 * Stand-in for the old TUIKit's ConversationInfo (not served): one row of the conversation list.
 * lastMessageTime is in milliseconds.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

/**
 * Holds only these seven fields. TUIKit's ConversationInfo also carries icon URLs and the last
 * message as a message object.
 */
public class ConversationInfo {
    private String id;
    private String title;
    private boolean group;
    private boolean top;
    private int unRead;
    private long lastMessageTime;
    private String lastMessageText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }
}
