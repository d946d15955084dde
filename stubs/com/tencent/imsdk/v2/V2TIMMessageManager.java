/*
 * Stand-in for Tencent IM SDK's V2TIMMessageManager (in-memory IM replacement): one-to-one text
 * messages kept in memory per user. sendMessage is trimmed to the arguments a one-to-one text
 * message needs; groups are not kept. Callbacks run at once.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Histories, unread counts and new-message events all come from these in-memory boxes, so they
 * vanish with the process; the real SDK keeps messages on its server.
 */
public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    /** owner id -> other user's id -> messages, oldest first */
    private final Map<String, Map<String, List<V2TIMMessage>>> boxes = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(text);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** Sends a one-to-one message from the logged-in user to receiver; groupID must be empty. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID,
                              V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        if (sender == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || receiver == null || receiver.isEmpty() || (groupID != null && !groupID.isEmpty())) {
            callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "a one-to-one message needs a message and a receiver");
            return null;
        }
        String id = UUID.randomUUID().toString();
        message.onSent(id, sender, receiver, System.currentTimeMillis() / 1000);
        synchronized (this) {
            // Both boxes hold the same message object, unlike the separate copies the real SDK
            // gives each side.
            box(sender, receiver).add(message);
            if (!receiver.equals(sender)) box(receiver, sender).add(message);
        }
        V2TIMConversationManager.INSTANCE.onMessage(sender, receiver, message, receiver.equals(sender));
        if (!receiver.equals(sender)) V2TIMConversationManager.INSTANCE.onMessage(receiver, sender, message, true);
        callback.onSuccess(message);
        // The sender is always the logged-in user, so this fires only for messages sent to
        // oneself, while the real SDK fires it for messages that other users send.
        if (receiver.equals(V2TIMManager.getInstance().getLoginUser())) {
            for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(message);
        }
        return id;
    }

    /** Up to count messages with userID before lastMsg (or the newest), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> out = new ArrayList<>();
        synchronized (this) {
            List<V2TIMMessage> box = box(owner, userID);
            int end = box.size();
            if (lastMsg != null) {
                for (int i = 0; i < box.size(); i++) {
                    if (box.get(i).getMsgID() != null && box.get(i).getMsgID().equals(lastMsg.getMsgID())) end = i;
                }
            }
            for (int i = end - 1; i >= 0 && (count <= 0 || out.size() < count); i--) out.add(box.get(i));
        }
        callback.onSuccess(out);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversationManager.INSTANCE.markRead(owner, userID);
        if (callback != null) callback.onSuccess();
    }

    synchronized void clear(String owner, String peer) {
        Map<String, List<V2TIMMessage>> m = boxes.get(owner);
        if (m != null) m.remove(peer);
    }

    private List<V2TIMMessage> box(String owner, String peer) {
        Map<String, List<V2TIMMessage>> m = boxes.get(owner);
        if (m == null) {
            m = new HashMap<>();
            boxes.put(owner, m);
        }
        List<V2TIMMessage> l = m.get(peer);
        if (l == null) {
            l = new ArrayList<>();
            m.put(peer, l);
        }
        return l;
    }
}
