/*
 * Stand-in for TRTCVideoCallActivity of Tencent's liteav video-call demo (demo source, not
 * served; the video engine is not rebuilt). Its one entry, startCallSomeone, places a video call
 * to the first user through the TUICallKit stand-in, which the program calls through too and
 * which shows the call panel; the demo's own screen is not rebuilt.
 */
package com.tencent.liteav.trtcvideocalldemo.ui;

import android.content.Context;

import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;

import java.util.List;

public class TRTCVideoCallActivity {
    /** Calls models.get(0); isFromGroup (the app's third argument) plays no part in a one-to-one call. */
    public static void startCallSomeone(Context context, List<UserModel> models, boolean isFromGroup) {
        if (models == null || models.isEmpty() || models.get(0).userId == null) return;
        TUICallKit.createInstance(context).call(models.get(0).userId, TUICallDefine.MediaType.Video);
    }
}
