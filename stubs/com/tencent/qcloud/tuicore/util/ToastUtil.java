/*
 * Stand-in for TUICore's ToastUtil (TUIKit is not served); hands on to utilcode's ToastUtils.
 */
package com.tencent.qcloud.tuicore.util;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        ToastUtils.showShort(message);
    }

    public static void toastLongMessage(String message) {
        ToastUtils.showLong(message);
    }
}
