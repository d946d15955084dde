package com.torteren.tymoveliveproject.fragment

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment

/**
 * 单聊界面，由ChatC2CActivity承载；聊天信息由参数"chatInfo"传入，presenter由setPresenter设置
 */
class ChatC2CFragment : TUIC2CChatFragment()
