/*
 * Stand-in for TUIKit's TUICommonDefine (not served): the callback and camera types of the call
 * engine stand-in.
 */
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    public enum Camera {
        Front,
        Back
    }

    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }

    public interface PlayCallback {
        void onPlaying(String userId);

        void onLoading(String userId);

        void onError(String userId, int errCode, String errMsg);
    }
}
