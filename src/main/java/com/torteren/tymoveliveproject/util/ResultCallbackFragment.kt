package com.torteren.tymoveliveproject.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Starts [intent] from [activity] and calls [callback] with the returned data when the started
 * screen finishes with RESULT_OK; any other result (back, cancel) calls nothing.
 *
 * The request goes through a headless [ResultCallbackFragment] added to the activity under
 * [ContextConstant.TAG]. With [finishAfter] true that fragment is removed once the result came
 * back; with false it stays attached and the next request reuses it.
 */
fun startActivityForResult(
    activity: FragmentActivity,
    intent: Intent,
    finishAfter: Boolean,
    callback: (Intent?) -> Unit
) {
    val fm = activity.supportFragmentManager
    var fragment = fm.findFragmentByTag(ContextConstant.TAG) as? ResultCallbackFragment
    if (fragment == null) {
        fragment = ResultCallbackFragment()
        fm.beginTransaction().add(fragment, ContextConstant.TAG).commitNowAllowingStateLoss()
    }
    fragment.start(intent, finishAfter, callback)
}

/** The receiver form: `startActivityForResult(intent, true) { data -> }` inside an activity. */
@JvmName("startActivityForResultFrom")
fun FragmentActivity.startActivityForResult(
    intent: Intent,
    finishAfter: Boolean,
    callback: (Intent?) -> Unit
) = startActivityForResult(this, intent, finishAfter, callback)

/**
 * Headless fragment that owns one pending request (code
 * [ContextConstant.START_ACTIVITY_FOR_RESULT_REQUEST_CODE]); a new request replaces the pending
 * callback.
 */
class ResultCallbackFragment : Fragment() {

    private var callback: ((Intent?) -> Unit)? = null
    private var finishAfter = true

    fun start(intent: Intent, finishAfter: Boolean, callback: (Intent?) -> Unit) {
        this.callback = callback
        this.finishAfter = finishAfter
        @Suppress("DEPRECATION")
        startActivityForResult(intent, ContextConstant.START_ACTIVITY_FOR_RESULT_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != ContextConstant.START_ACTIVITY_FOR_RESULT_REQUEST_CODE) {
            return
        }
        val pending = callback
        callback = null
        if (finishAfter && isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        if (resultCode == Activity.RESULT_OK) {
            pending?.invoke(data)
        }
    }
}
