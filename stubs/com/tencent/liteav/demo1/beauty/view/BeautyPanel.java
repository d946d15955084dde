/*
 * Stand-in for BeautyPanel of Tencent's liteav beauty demo (demo source, not served; beauty
 * filters are not rebuilt): the panel's view in a room layout. It holds no controls.
 */
package com.tencent.liteav.demo1.beauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BeautyPanel extends LinearLayout {
    public BeautyPanel(Context context) {
        super(context);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
