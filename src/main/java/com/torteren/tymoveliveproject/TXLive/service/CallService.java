package com.torteren.tymoveliveproject.TXLive.service;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;

/**
 * Gets the call kit ready after the IM login, so that calls are taken by the same TUICallKit the
 * program uses.
 */
public class CallService {
    public static void start(Context context) {
        TUICallKit.createInstance(context);
    }
}
