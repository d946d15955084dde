/*
 * Stand-in for TUIChat's ChatMessageParser (TUIKit is not served).
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.TUIMessageBean;

public class ChatMessageParser {
    /** Wraps a message for the chat page; null stays null. */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        return message == null ? null : new TUIMessageBean(message);
    }
}
