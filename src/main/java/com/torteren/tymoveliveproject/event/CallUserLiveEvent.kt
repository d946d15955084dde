package com.torteren.tymoveliveproject.event

/**
 *检测到对方正在通话中
 */
class CallUserLiveEvent
