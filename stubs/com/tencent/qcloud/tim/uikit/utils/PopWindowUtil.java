/*
 * Stand-in for the old TUIKit's PopWindowUtil (not served): shows a view in a focusable popup at
 * (x, y) from the top-left corner of parent; touching outside closes it.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopWindowUtil {
    public static PopupWindow popupWindow(View windowView, View parent, int x, int y) {
        PopupWindow popup = new PopupWindow(windowView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable());
        popup.setOutsideTouchable(true);
        int[] at = new int[2];
        parent.getLocationOnScreen(at);
        popup.showAtLocation(parent, Gravity.TOP | Gravity.START, at[0] + x, at[1] + y);
        return popup;
    }
}
