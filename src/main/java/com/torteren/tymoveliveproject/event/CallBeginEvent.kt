package com.torteren.tymoveliveproject.event

/**
 *开始视频通话
 */
class CallBeginEvent
