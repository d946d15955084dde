/*
 * Stand-in for the old TUIKit's ToastUtil (not served); hands on to utilcode's ToastUtils, as the
 * TUICore ToastUtil stand-in does.
 */
package com.tencent.qcloud.tim.uikit.utils;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        ToastUtils.showShort(message);
    }

    public static void toastLongMessage(String message) {
        ToastUtils.showLong(message);
    }
}
