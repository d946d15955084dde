package com.torteren.tymoveliveproject.util

import android.os.CountDownTimer
import android.widget.TextView

/**
 * The "获取验证码" countdown: once an SMS code was sent, [textView] shows the seconds left
 * ("59s后重新获取") in [countingColor] and cannot be tapped; when the time is up it reads
 * "重新获取" in [finishColor] and can be tapped again. Call [cancel] when the screen closes.
 */
class RegisterMessageCodeTimeUtil(
    millisInFuture: Long,
    countDownInterval: Long,
    private val textView: TextView,
    private val countingColor: Int,
    private val finishColor: Int
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        textView.isClickable = false
        textView.isEnabled = false
        textView.setTextColor(countingColor)
        // Round up so a 60 s countdown starts at "60s".
        textView.text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
    }

    override fun onFinish() {
        textView.isEnabled = true
        textView.isClickable = true
        textView.setTextColor(finishColor)
        textView.text = "重新获取"
    }
}
