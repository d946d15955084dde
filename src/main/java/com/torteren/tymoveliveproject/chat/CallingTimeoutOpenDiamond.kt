/*
 * Function0 callback that launches DiamondActivity, using the MatchingActivity as context, and
 * then calls quxiaopipei(true) on that same activity.
 */
package com.torteren.tymoveliveproject.chat

import android.content.Intent

import com.torteren.tymoveliveproject.activity.DiamondActivity

internal class CallingTimeoutOpenDiamond(private val matchingActivity: MatchingActivity) :
    Function0<Unit> {
    override fun invoke() {
        matchingActivity.startActivity(
            Intent(
                matchingActivity,
                DiamondActivity::class.java
            )
        )
        matchingActivity.quxiaopipei(true)
    }
}
