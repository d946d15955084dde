/*
 * Stand-in for TUIConversation's TUIConversationFragment, as the app's modified TUIConversation
 * had it (TUIKit is not served): the conversation page, with the layout and presenter open to
 * subclasses. A tap on a row opens the chat through startChatActivity, which a subclass provides
 * (TUIChat's own chat screen is not part of the stand-in).
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public class TUIConversationFragment extends Fragment {
    protected ConversationLayout mConversationLayout;
    protected ConversationPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new ConversationPresenter();
        mConversationLayout = new ConversationLayout(inflater.getContext());
        mConversationLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mConversationLayout.setPresenter(presenter);
        mConversationLayout.getConversationList().setOnItemClickListener((view, position, info) -> startChatActivity(info));
        presenter.startListening();
        presenter.loadConversation(0);
        return mConversationLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.loadConversation(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.stopListening();
    }

    protected void startChatActivity(ConversationInfo conversationInfo) {
    }
}
