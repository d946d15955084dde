/*
 * Function0 callback that launches VipMainActivity, using the MatchingActivity as context, and
 * then calls quxiaopipei(true) on that same activity.
 */
package com.torteren.tymoveliveproject.chat

import android.content.Intent

import com.torteren.tymoveliveproject.activity.VipMainActivity

internal class PipeiVipAction(private val matchingActivity: MatchingActivity) : Function0<Unit> {
    override fun invoke() {
        matchingActivity.startActivity(
            Intent(
                matchingActivity,
                VipMainActivity::class.java
            )
        )
        matchingActivity.quxiaopipei(true)
    }
}
