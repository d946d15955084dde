/*
 * Function0 callback that calls quxiaopipei(true) on its MatchingActivity.
 */
package com.torteren.tymoveliveproject.chat

internal class CallingTimeoutCancel(private val matchingActivity: MatchingActivity) :
    Function0<Unit> {
    override fun invoke() {
        matchingActivity.quxiaopipei(true)
    }
}
