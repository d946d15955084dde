/*
 * Stand-in for Tencent IM SDK's V2TIMConversationManager (in-memory IM replacement): keeps each
 * user's one-to-one conversations in memory. A message sent by V2TIMMessageManager lands in the
 * sender's and the receiver's conversation with each other. Callbacks run at once.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A conversation comes into being with the first message between two users and lives only in this
 * process; unlike the real SDK, nothing is loaded from or synced with a server.
 */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();
    private static final String C2C_PREFIX = "c2c_";

    /** owner id -> other user's id -> conversation */
    private final Map<String, Map<String, V2TIMConversation>> byOwner = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversations, newest message first, from index nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all;
        synchronized (this) {
            all = new ArrayList<>(conversations(owner).values());
        }
        Collections.sort(all, (a, b) -> Long.compare(time(b), time(a)));
        // nextSeq is read as a list index over the freshly sorted list and clamped to 0..size, not
        // as a server cursor like the real SDK's; with 5 conversations, nextSeq 3 and count 10
        // return the last two, with nextSeq 5 and finished true.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = count <= 0 ? all.size() : Math.min(all.size(), from + count);
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation c;
        synchronized (this) {
            c = conversations(owner).get(peerOf(conversationID));
        }
        if (c == null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
        else callback.onSuccess(c);
    }

    /** Deletes the logged-in user's conversation and its messages; the other user's copy stays. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String peer = peerOf(conversationID);
        V2TIMConversation removed;
        synchronized (this) {
            removed = conversations(owner).remove(peer);
        }
        V2TIMMessageManager.INSTANCE.clear(owner, peer);
        if (removed != null) notifyChanged(owner, removed, false);
        if (callback != null) callback.onSuccess();
    }

    void onMessage(String owner, String peer, V2TIMMessage message, boolean unread) {
        V2TIMConversation c;
        boolean created;
        synchronized (this) {
            Map<String, V2TIMConversation> mine = conversations(owner);
            c = mine.get(peer);
            created = c == null;
            if (created) {
                c = new V2TIMConversation(peer);
                mine.put(peer, c);
            }
            c.onMessage(message, unread);
        }
        notifyChanged(owner, c, created);
    }

    void markRead(String owner, String peer) {
        V2TIMConversation c;
        synchronized (this) {
            c = conversations(owner).get(peer);
            if (c == null || c.getUnreadCount() == 0) return;
            c.markRead();
        }
        notifyChanged(owner, c, false);
    }

    private void notifyChanged(String owner, V2TIMConversation c, boolean created) {
        if (!owner.equals(V2TIMManager.getInstance().getLoginUser())) return;
        List<V2TIMConversation> one = Collections.singletonList(c);
        for (V2TIMConversationListener l : listeners) {
            if (created) l.onNewConversation(one);
            else l.onConversationChanged(one);
        }
    }

    private Map<String, V2TIMConversation> conversations(String owner) {
        Map<String, V2TIMConversation> m = byOwner.get(owner);
        if (m == null) {
            m = new HashMap<>();
            byOwner.put(owner, m);
        }
        return m;
    }

    private static String peerOf(String conversationID) {
        if (conversationID == null) return "";
        return conversationID.startsWith(C2C_PREFIX) ? conversationID.substring(C2C_PREFIX.length()) : conversationID;
    }

    private static long time(V2TIMConversation c) {
        return c.getLastMessage() == null ? 0 : c.getLastMessage().getTimestamp();
    }
}
