/*
 * Stand-in for MessageListUpdataEvent of the app's old TUIKit fork (not served): the EventBus
 * event posted once the conversation list has been loaded.
 */
package com.tencent.qcloud.tim.uikit.modules;

public class MessageListUpdataEvent {
}
