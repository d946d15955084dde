/*
 * Stand-in for TUIChat's C2CChatPresenter (TUIKit is not served): loads and sends the messages of
 * a one-to-one chat through the in-memory IM stand-in and tells the chat page.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.TUIMessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class C2CChatPresenter {
    /** The chat page, told whenever the shown messages change. */
    public interface MessageView {
        void onMessagesChanged(List<TUIMessageBean> messages);
    }

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private ChatInfo chatInfo;
    private MessageView view;
    private V2TIMAdvancedMsgListener msgListener;

    /** Listens for messages from the chat's other user. */
    public void initListener() {
        if (msgListener != null) return;
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (chatInfo != null && chatInfo.getId() != null && chatInfo.getId().equals(msg.getSender())) {
                    add(msg);
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setMessageView(MessageView view) {
        this.view = view;
        if (view != null) view.onMessagesChanged(messages);
    }

    /** Loads the whole history of the chat, oldest first, and marks it read. */
    public void loadMessages() {
        if (chatInfo == null || chatInfo.getId() == null) return;
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 0, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        messages.clear();
                        List<V2TIMMessage> oldestFirst = new ArrayList<>(list);
                        Collections.reverse(oldestFirst);
                        for (V2TIMMessage m : oldestFirst) messages.add(new TUIMessageBean(m));
                        if (view != null) view.onMessagesChanged(messages);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }
                });
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }

    /** Sends text to the chat's other user; an empty text is not sent. */
    public boolean sendTextMessage(String text) {
        if (chatInfo == null || text == null || text.trim().isEmpty()) return false;
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        final boolean[] sent = {false};
        V2TIMManager.getMessageManager().sendMessage(message, chatInfo.getId(), null,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage m) {
                        sent[0] = true;
                        add(m);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }
                });
        return sent[0];
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        msgListener = null;
        view = null;
    }

    private void add(V2TIMMessage m) {
        for (TUIMessageBean b : messages) {
            if (b.getId() != null && b.getId().equals(m.getMsgID())) return;
        }
        messages.add(new TUIMessageBean(m));
        if (view != null) view.onMessagesChanged(messages);
    }
}
