/*
 * Parses the JSON into ShouFeiM and replaces the activity's shouFeiM only when its data is
 * non-null. The fee fields read by FriendRequestSent and MinutesPayDeduct come from this value.
 */
package com.torteren.tymoveliveproject.chat

import com.google.gson.Gson
import com.torteren.tymoveliveproject.bean.ShouFeiM

internal class ShoufeiInfoParseAction(private val json: String,private val matchingActivity: MatchingActivity) :
    Function0<Unit> {
    override fun invoke() {
        Gson().fromJson(
            json,
            ShouFeiM::class.java
        ).data?.let {
            matchingActivity.shouFeiM = it
        }
    }
}
