/*
 * Stand-in for TUIChat's TUIMessageBean (TUIKit is not served): a message as the chat page shows
 * it, over the IM stand-in's V2TIMMessage.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class TUIMessageBean implements Serializable {
    private final V2TIMMessage v2TIMMessage;

    public TUIMessageBean(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage.getMsgID();
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    /** The text shown for the message. */
    public String getExtra() {
        return v2TIMMessage.getTextElem() == null ? "" : v2TIMMessage.getTextElem().getText();
    }

    /** Seconds since the epoch. */
    public long getMessageTime() {
        return v2TIMMessage.getTimestamp();
    }
}
