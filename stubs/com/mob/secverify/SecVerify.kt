/*
 * Stand-in for Mob SecVerify one-tap sign-in (Mob's own repository, not served). One-tap sign-in
 * asks the carrier for the phone number through Mob's service, which is not rebuilt here, so
 * verify{} always reports the service unavailable through onFailure and the app falls back to SMS
 * login. The authorisation page is never opened, so no LoginAdapter is created.
 */
package com.mob.secverify

import android.os.Handler
import android.os.Looper
import com.mob.MobSDK
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.exception.VerifyException
import com.mob.secverify.ui.component.LoginAdapter

object SecVerify {
    /** Error code reported when one-tap sign-in can't be used on this device. */
    const val CODE_UNAVAILABLE = 6119000

    /** Error code reported when MobSDK.submitPolicyGrantResult(true, ..) was not called first. */
    const val CODE_POLICY_NOT_GRANTED = 6119001

    private var adapterClass: Class<out LoginAdapter>? = null

    /** The class that would customise the authorisation page. */
    @JvmStatic
    fun setAdapterClass(clazz: Class<out LoginAdapter>?) {
        adapterClass = clazz
    }

    /** Closes the authorisation page; there is none open, as it is never shown. */
    @JvmStatic
    fun finishOAuthPage() {
    }

    /** Starts one-tap sign-in; the callbacks are set in [block] and run on the main thread. */
    @JvmStatic
    fun verify(block: VerifyCallbacks.() -> Unit) {
        val callbacks = VerifyCallbacks().apply(block)
        val error = if (!MobSDK.isPolicyGranted()) {
            VerifyException(CODE_POLICY_NOT_GRANTED, "The privacy policy has not been accepted")
        } else {
            VerifyException(CODE_UNAVAILABLE, "One-tap sign-in is not available; use SMS login")
        }
        Handler(Looper.getMainLooper()).post { callbacks.failure?.invoke(error) }
    }

    class VerifyCallbacks {
        internal var otherLogin: (() -> Unit)? = null
        internal var cancel: (() -> Unit)? = null
        internal var complete: ((VerifyResult) -> Unit)? = null
        internal var failure: ((VerifyException) -> Unit)? = null

        /** The user chose another way to sign in on the authorisation page. */
        fun onOtherLogin(f: () -> Unit) {
            otherLogin = f
        }

        /** The user closed the authorisation page. */
        fun onCancel(f: () -> Unit) {
            cancel = f
        }

        /** The carrier token was obtained. */
        fun onComplete(f: (VerifyResult) -> Unit) {
            complete = f
        }

        /** The authorisation page could not be opened. */
        fun onFailure(f: (VerifyException) -> Unit) {
            failure = f
        }
    }
}
