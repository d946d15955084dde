/*
 * On success, records in the shared TUICallingStatusManager that the camera is open, keeping the
 * manager's current front-camera setting for both updates.
 */
package com.torteren.tymoveliveproject.chat

import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager

class OpenCameraCallback(private val matchingActivity: MatchingActivity) : TUICommonDefine.Callback {
    override fun onSuccess() {
        // Read before the updates so that both of them reuse the existing front or back choice.
        val frontCamera =
            TUICallingStatusManager.sharedInstance(matchingActivity).frontCamera
        TUICallingStatusManager.sharedInstance(matchingActivity)
            .updateCameraOpenStatus(true, frontCamera)
        TUICallingStatusManager.sharedInstance(matchingActivity)
            .updateFrontCameraStatus(frontCamera)
    }

    override fun onError(errCode: Int, errMsg: String) {
    }
}
