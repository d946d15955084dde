package com.torteren.tymoveliveproject.event

/**
 *通话计时，time为已通话秒数
 */
class CallingTimerEvent(val time: Int)
