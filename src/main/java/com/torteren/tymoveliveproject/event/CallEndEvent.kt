package com.torteren.tymoveliveproject.event

/**
 *通话结束
 */
class CallEndEvent
