package com.torteren.tymoveliveproject.view

import android.view.View

/** Taps closer together than this after an accepted tap are dropped. */
private const val CLICK_DELAY_MILLIS = 500L

/**
 * Sets [action] as this view's click listener, letting through one tap per ~500 ms so a quick
 * double tap does not open a screen or send a request twice. Usable as `view.clickDelay { }` and
 * as an infix, `view clickDelay { }`.
 */
infix fun View.clickDelay(action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // A clock set backwards also lets the tap through.
        if (now - lastClickTime >= CLICK_DELAY_MILLIS || now < lastClickTime) {
            lastClickTime = now
            action()
        }
    }
}

/** The plain form, `clickDelay(view) { }`. */
@JvmName("clickDelayOn")
fun clickDelay(view: View, action: () -> Unit) = view.clickDelay(action)
