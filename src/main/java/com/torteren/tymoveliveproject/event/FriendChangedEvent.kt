package com.torteren.tymoveliveproject.event

/**
 *好友变化，type为1时好友列表刷新
 */
class FriendChangedEvent(val type: Int)
