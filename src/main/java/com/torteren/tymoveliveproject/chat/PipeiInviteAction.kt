/*
 * Function0 callback that launches InviteActivity, using the MatchingActivity as context, and then
 * calls quxiaopipei(true) on that same activity.
 */
package com.torteren.tymoveliveproject.chat

import android.content.Intent

import com.torteren.tymoveliveproject.activity.user.InviteActivity

internal class PipeiInviteAction(private val matchingActivity: MatchingActivity) :
    Function0<Unit> {
    override fun invoke() {
        matchingActivity.startActivity(
            Intent(
                matchingActivity,
                InviteActivity::class.java
            )
        )
        matchingActivity.quxiaopipei(true)
    }
}
