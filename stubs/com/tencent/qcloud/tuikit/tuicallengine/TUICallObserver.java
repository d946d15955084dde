/*
 * Stand-in for TUICallEngine's TUICallObserver (not served): told as the call engine stand-in's
 * call changes state.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

public abstract class TUICallObserver {
    public void onCallReceived(String callerId, TUICallDefine.MediaType mediaType) {
    }

    public void onCallBegin(String remoteUserId, TUICallDefine.MediaType mediaType, TUICallDefine.Role role) {
    }

    public void onCallEnd(String remoteUserId, TUICallDefine.MediaType mediaType, TUICallDefine.Role role,
                          long totalTime) {
    }

    public void onUserLeave(String userId) {
    }
}
