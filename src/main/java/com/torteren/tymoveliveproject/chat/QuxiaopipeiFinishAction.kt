/*
 * Branches on isFinishActivity: true calls finishCall on the MatchingActivity, and false calls
 * startpipei instead.
 */
package com.torteren.tymoveliveproject.chat

internal class QuxiaopipeiFinishAction(private val isFinishActivity:Boolean,private val matchingActivity:MatchingActivity) : Function0<Unit> {
    override fun invoke() {
        if (isFinishActivity) {
            matchingActivity.finishCall()
        } else {
            matchingActivity.startpipei()
        }
    }
}
