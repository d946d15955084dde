/*
 * When invoked, it shows a short toast and takes the activity's shouFeiM.diamonds fee off the
 * cached Constans.userInfo diamond balance. It then posts FriendChangedEvent(1) on the default
 * EventBus.
 */
package com.torteren.tymoveliveproject.chat

import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.event.FriendChangedEvent
import com.torteren.tymoveliveproject.util.toastShort

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

internal class FriendRequestSent(private val matchingActivity: MatchingActivity) :
    Function0<Unit> {
    override fun invoke() {
        "发起成功，等待对方审核".toastShort()
        // With no cached user, no deduction happens, but the toast and the event still fire.
        Constans.userInfo?.let {
            // Exact decimal subtraction on string fields: diamonds "10.5" minus the fee "3"
            // stores "7.5".
            it.diamonds =
                BigDecimal(it.diamonds).subtract(BigDecimal(matchingActivity.shouFeiM.diamonds))
                    .toString()
            Constans.userInfo = it
        }
        EventBus.getDefault().post(FriendChangedEvent(1))
    }
}
