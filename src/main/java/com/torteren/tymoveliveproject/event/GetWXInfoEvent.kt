/*
 * Carries three mutable strings, wechatOpenid, name and avatar, all set at construction.
 */
package com.torteren.tymoveliveproject.event

class GetWXInfoEvent(var wechatOpenid: String, var name: String, var avatar: String)
