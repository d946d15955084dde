/*
 * Logs the user out of Tencent IM, first hanging up any call in progress. The hang-up starts only
 * when an app context is available and the call status is not None, and on either outcome the
 * status is set back to None. Logout is requested at once, without waiting for the hang-up result,
 * and its outcome is passed on to the optional callback.
 */
package com.torteren.tymoveliveproject.util

import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager

/**
 * 腾讯IM相关操作
 */
object TUIUtils {

    /**
     * 退出IM登录，正在进行的通话先挂断
     */
    @JvmStatic
    fun logout(callback: TUICallback?) {
        TUILogin.getAppContext()?.let { context ->
            if (TUICallingStatusManager.sharedInstance(context).callStatus != TUICallDefine.Status.None) {
                TUICallEngine.createInstance(context).hangup(object : TUICommonDefine.Callback {
                    override fun onSuccess() {
                        TUICallingStatusManager.sharedInstance(context).updateCallStatus(TUICallDefine.Status.None)
                    }

                    override fun onError(errCode: Int, errMsg: String?) {
                        TUICallingStatusManager.sharedInstance(context).updateCallStatus(TUICallDefine.Status.None)
                    }
                })
            }
        }
        // A null callback still logs out; only the report of the outcome is dropped.
        TUILogin.logout(object : TUICallback() {
            override fun onSuccess() {
                callback?.onSuccess()
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                callback?.onError(errorCode, errorMessage)
            }
        })
    }
}
