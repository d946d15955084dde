/*
 * Carries one mutable flag, isLogin, given at construction, telling the new login state.
 */
package com.torteren.tymoveliveproject.event

class LoginStatusChangedEvent(var isLogin: Boolean)
