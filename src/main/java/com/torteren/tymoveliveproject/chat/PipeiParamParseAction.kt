/*
 * Parses the JSON into MatchTimeM. When its data is non-null, it stores that data as the
 * activity's timeBean before calling startpipei, so startpipei sees the new value.
 */
package com.torteren.tymoveliveproject.chat

import com.google.gson.Gson
import com.torteren.tymoveliveproject.bean.MatchTimeM

internal class PipeiParamParseAction(private val json:String, private val matchingActivity:MatchingActivity) : Function0<Unit> {
    override fun invoke() {
        Gson().fromJson(
            json,
            MatchTimeM::class.java
        ).data?.let { matchingActivity.timeBean = it;matchingActivity.startpipei()}
    }
}
