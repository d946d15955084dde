/*
 * Subtracts shouFeiM.mindiamonds from the cached Constans.userInfo diamond string using BigDecimal
 * and stores the result back; does nothing when no user is cached.
 */
package com.torteren.tymoveliveproject.chat

import com.torteren.tymoveliveproject.Constans

import java.math.BigDecimal

internal class MinutesPayDeduct(private val matchingActivity: MatchingActivity) : Function0<Unit> {
    override fun invoke() {
        Constans.userInfo?.let {
            // A non-numeric diamond string makes the BigDecimal constructor throw
            // NumberFormatException.
            it.diamonds =
                BigDecimal(it.diamonds).subtract(BigDecimal(matchingActivity.shouFeiM.mindiamonds))
                    .toString()
            Constans.userInfo = it
        }
    }
}
