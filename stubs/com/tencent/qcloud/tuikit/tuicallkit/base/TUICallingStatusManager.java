/*
 * Stand-in for TUICallKit's TUICallingStatusManager (not served): the call kit's record of the
 * call status and the camera, as the kit and the app update it.
 */
package com.tencent.qcloud.tuikit.tuicallkit.base;

import android.content.Context;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class TUICallingStatusManager {
    private static TUICallingStatusManager instance;

    private TUICallDefine.Status callStatus = TUICallDefine.Status.None;
    private TUICommonDefine.Camera frontCamera = TUICommonDefine.Camera.Front;
    private boolean cameraOpen;

    public static synchronized TUICallingStatusManager sharedInstance(Context context) {
        if (instance == null) instance = new TUICallingStatusManager();
        return instance;
    }

    public TUICallDefine.Status getCallStatus() {
        return callStatus;
    }

    public void updateCallStatus(TUICallDefine.Status status) {
        callStatus = status == null ? TUICallDefine.Status.None : status;
    }

    public TUICommonDefine.Camera getFrontCamera() {
        return frontCamera;
    }

    public void updateFrontCameraStatus(TUICommonDefine.Camera camera) {
        if (camera != null) frontCamera = camera;
    }

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public void updateCameraOpenStatus(boolean open, TUICommonDefine.Camera camera) {
        cameraOpen = open;
        updateFrontCameraStatus(camera);
    }
}
