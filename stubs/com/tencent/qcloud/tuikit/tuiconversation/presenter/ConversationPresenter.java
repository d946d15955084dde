/*
 * Stand-in for TUIConversation's ConversationPresenter (TUIKit is not served): loads the logged-in
 * user's conversations from the in-memory IM stand-in, reloads when they change, and hands the
 * rows to the list. As in the app's modified TUIConversation, row 0 is the pinned system-notice
 * conversation (id "系统消息"), whose text the app fills in from the backend's notices.
 */
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    public static final String SYSTEM_CONVERSATION_ID = "系统消息";
    private static final int PAGE = 100;

    private final List<ConversationInfo> loaded = new ArrayList<>();
    private final ConversationInfo systemConversation = new ConversationInfo();
    private Runnable adapter;
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadConversation(0);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversation(0);
        }
    };

    public ConversationPresenter() {
        systemConversation.setConversationId(SYSTEM_CONVERSATION_ID);
        systemConversation.setId(SYSTEM_CONVERSATION_ID);
        systemConversation.setTitle(SYSTEM_CONVERSATION_ID);
        systemConversation.setTop(true);
    }

    /** The list's refresh; run by updateAdapter and after each load. */
    public void setAdapter(Runnable adapter) {
        this.adapter = adapter;
    }

    public void startListening() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    public void stopListening() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }

    /** Loads the page from nextSeq; 0 reloads the list from the start. */
    public void loadConversation(long nextSeq) {
        if (nextSeq == 0) {
            loaded.clear();
            loaded.add(systemConversation);
        }
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            updateAdapter();
            return;
        }
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        for (V2TIMConversation c : result.getConversationList()) loaded.add(toInfo(c));
                        if (!result.isFinished()) loadConversation(result.getNextSeq());
                        else updateAdapter();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        updateAdapter();
                    }
                });
    }

    public List<ConversationInfo> getLoadedConversationInfoList() {
        return loaded;
    }

    public void updateAdapter() {
        if (adapter != null) adapter.run();
    }

    private static ConversationInfo toInfo(V2TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        info.setConversationId(c.getConversationID());
        info.setId(c.getType() == V2TIMConversation.V2TIM_GROUP ? c.getGroupID() : c.getUserID());
        info.setGroup(c.getType() == V2TIMConversation.V2TIM_GROUP);
        info.setGroupType(c.getGroupType());
        info.setTitle(c.getShowName());
        info.setIconPath(c.getFaceUrl());
        info.setTop(c.isPinned());
        info.setUnRead(c.getUnreadCount());
        V2TIMMessage last = c.getLastMessage();
        if (last != null) {
            // Only a text element gives the row its text, so any other kind of last message leaves
            // the text empty in this stub, unlike TUIKit, which shows a short label for the
            // message type.
            info.setLastMessageTime(last.getTimestamp() * 1000);
            info.setLastMessageText(last.getTextElem() == null ? "" : last.getTextElem().getText());
        }
        // The draft and the @-mention text are never filled in here, unlike TUIKit, which takes
        // them from the conversation's draft and its group @ information.
        return info;
    }
}
