/*
 * Stand-in for the old TUIKit's ConversationManagerKit (not served), over the in-memory IM
 * stand-in (com.tencent.imsdk.v2): loads the logged-in user's conversations, pinned ones first
 * (pins are kept here, per user, as the old kit kept them on the device), deletes them, and tells
 * unread watchers the unread total whenever a conversation changes.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {
    private static final String MODULE = "ConversationManagerKit";
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private final List<MessageUnreadWatcher> watchers = new CopyOnWriteArrayList<>();
    /** user id -> ids of the conversations that user pinned */
    private final Map<String, Set<String>> pinned = new HashMap<>();
    private int unreadTotal;

    private ConversationManagerKit() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                countUnread();
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                countUnread();
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Loads all conversations; onSuccess gets the List of ConversationInfo, pinned ones first. */
    public void loadConversation(IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(0, 0, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> top = new ArrayList<>();
                List<ConversationInfo> rest = new ArrayList<>();
                int unread = 0;
                for (V2TIMConversation c : result.getConversationList()) {
                    ConversationInfo info = toInfo(c);
                    unread += c.getUnreadCount();
                    (info.isTop() ? top : rest).add(info);
                }
                unreadTotal = unread;
                top.addAll(rest);
                if (callBack != null) callBack.onSuccess(top);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(MODULE, code, desc);
            }
        });
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !watchers.contains(watcher)) watchers.add(watcher);
    }

    /** The unread count over all conversations, as of the last load or change. */
    public int getUnreadTotal() {
        return unreadTotal;
    }

    /** Pins or unpins the logged-in user's conversation with id. */
    public void setConversationTop(String id, boolean top) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null || id == null) return;
        synchronized (pinned) {
            Set<String> mine = pinned.get(owner);
            if (mine == null) {
                mine = new HashSet<>();
                pinned.put(owner, mine);
            }
            if (top) mine.add(id);
            else mine.remove(id);
        }
    }

    /** Deletes the logged-in user's conversation with a user (isGroup false) or a group. */
    public void deleteConversation(String id, boolean isGroup) {
        if (id == null || id.isEmpty()) return;
        V2TIMManager.getConversationManager().deleteConversation((isGroup ? "group_" : "c2c_") + id, null);
    }

    private void countUnread() {
        loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                for (MessageUnreadWatcher w : watchers) w.updateUnread(unreadTotal);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    private ConversationInfo toInfo(V2TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? c.getGroupID() : c.getUserID());
        info.setTitle(c.getShowName());
        info.setUnRead(c.getUnreadCount());
        String owner = V2TIMManager.getInstance().getLoginUser();
        synchronized (pinned) {
            Set<String> mine = pinned.get(owner);
            info.setTop(c.isPinned() || (mine != null && mine.contains(info.getId())));
        }
        V2TIMMessage last = c.getLastMessage();
        if (last != null) {
            info.setLastMessageTime(last.getTimestamp() * 1000);
            info.setLastMessageText(last.getTextElem() == null ? "" : last.getTextElem().getText());
        }
        return info;
    }
}
