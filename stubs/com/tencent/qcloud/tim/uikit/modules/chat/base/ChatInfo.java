/*
 * Stand-in for the old TUIKit's ChatInfo (not served): which chat a chat page shows, passed as an
 * Intent extra. type is V2TIMConversation.V2TIM_C2C (1) or V2TIM_GROUP (2).
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String id;
    private String chatName;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
