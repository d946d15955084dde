/*
 * Customizes the TUIKit conversation list page. onCreateView builds the parent view, whitens the
 * list and routes item clicks: the "系统消息" conversation opens HelpCenterActivity, and every other
 * one goes through startChatActivity. updataTongZhi reloads the list and overwrites the first
 * loaded entry with a notice's title and time. startChatActivity packs the conversation's fields
 * into a Bundle and starts ChatC2CActivity only for one-to-one chats.
 */
package com.torteren.tymoveliveproject.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.TimeUtils
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.activity.ChatC2CActivity
import com.torteren.tymoveliveproject.activity.HelpCenterActivity
import com.torteren.tymoveliveproject.bean.MessageListM
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment

/**
 * 会话界面
 * 用来显示会话列表
 */
class ConversationFragment : TUIConversationFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Runs after super.onCreateView, so the parent's layout setup comes first.
        mConversationLayout.setBackgroundColor(resources.getColor(R.color.color_white))
        // 系统消息会话打开帮助中心，其余会话进入聊天界面
        mConversationLayout.conversationList.setOnItemClickListener { view, position, conversation ->
            if (conversation.conversationId == "系统消息") {
                startActivity(Intent(requireContext(), HelpCenterActivity::class.java).putExtra("type", "系统通知"))
            } else
                startChatActivity(conversation)
        }
        return view
    }

    // 更新顶部的系统通知
    fun updataTongZhi(bean: MessageListM.RowBean) {
        // Assumes the loaded list is not empty; index 0 is treated as the system-notice entry. A
        // null title shows "系统消息", and a null createTime uses the current time.
        mConversationLayout.conversationList.presenter.loadConversation(0)
        (presenter.loadedConversationInfoList[0] as ConversationInfo).atInfoText = bean.title ?: "系统消息"
        (presenter.loadedConversationInfoList[0] as ConversationInfo).unRead = 0
        (presenter.loadedConversationInfoList[0] as ConversationInfo).lastMessageTime =
            TimeUtils.string2Millis(bean.createTime ?: TimeUtils.getNowString())
        presenter.updateAdapter()
    }

    /**
     * 进入聊天界面
     */
    override fun startChatActivity(conversationInfo: ConversationInfo) {
        val bundle = Bundle()
        // chatType is 2 for a group and 1 otherwise.
        bundle.putInt("chatType", if (conversationInfo.isGroup) 2 else 1)
        bundle.putString("chatId", conversationInfo.id)
        bundle.putString("chatName", conversationInfo.title)
        // Draft text and time are added only when a draft exists.
        if (conversationInfo.draft != null) {
            bundle.putString("draftText", conversationInfo.draft.draftText)
            bundle.putLong("draftTime", conversationInfo.draft.draftTime)
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop)
        if (conversationInfo.isGroup) {
            bundle.putString("faceUrl", conversationInfo.iconPath)
            bundle.putString("groupType", conversationInfo.groupType)
        }
        // Group conversations start no screen here; they only get their extras set.
        if (!conversationInfo.isGroup) {
            startActivity(Intent(context, ChatC2CActivity::class.java).putExtras(bundle))
        }
    }
}
