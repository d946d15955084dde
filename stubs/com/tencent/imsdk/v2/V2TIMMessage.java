/*
 * Stand-in for Tencent IM SDK's V2TIMMessage (in-memory IM replacement): a one-to-one text
 * message. Serializable, since screens pass it in intents.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    private String msgID;
    private String sender;
    private String userID;
    private long timestamp;
    private V2TIMTextElem textElem;

    V2TIMMessage(String text) {
        this.textElem = new V2TIMTextElem(text);
    }

    void onSent(String msgID, String sender, String receiver, long timestamp) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = receiver;
        this.timestamp = timestamp;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The receiver of a one-to-one message. */
    public String getUserID() {
        return userID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    /** Whether the logged-in user sent it. */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public int getElemType() {
        return textElem == null ? V2TIM_ELEM_TYPE_NONE : V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public String getNickName() {
        V2TIMUserFullInfo info = V2TIMManager.getInstance().profileOf(sender);
        return info == null ? null : info.getNickname();
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo info = V2TIMManager.getInstance().profileOf(sender);
        return info == null ? null : info.getFaceUrl();
    }
}
