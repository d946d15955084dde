package com.torteren.tymoveliveproject.TXLive.videoliveroom.model;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The live room's local camera preview. With no video engine (TRTC is a stand-in here) no
 * picture reaches the view: this keeps whether the preview runs, which camera it uses, the
 * view it is meant for and whether the microphone is muted.
 */
public class TRTCLiveRoom {
    private static TRTCLiveRoom instance;

    private boolean previewing;
    private boolean frontCamera = true;
    private TXCloudVideoView previewView;
    private boolean audioMuted;

    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCLiveRoom();
        }
        return instance;
    }

    public void startCameraPreview(boolean isFront, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        previewing = true;
        frontCamera = isFront;
        previewView = view;
        if (callback != null) {
            callback.onCallback(0, "success");
        }
    }

    public void stopCameraPreview() {
        previewing = false;
        previewView = null;
    }

    /** Turns the preview to the other camera. */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** Mutes (true) or unmutes the local microphone. */
    public void muteLocalAudio(boolean mute) {
        audioMuted = mute;
    }
}
