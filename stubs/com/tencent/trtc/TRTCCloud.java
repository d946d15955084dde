/*
 * Stand-in for TRTC's TRTCCloud (LiteAVSDK_TRTC loads native code that cannot run here; video is
 * not rebuilt): hands out the beauty manager, which only keeps its settings.
 */
package com.tencent.trtc;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final TXBeautyManager beautyManager = new TXBeautyManager();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }
}
