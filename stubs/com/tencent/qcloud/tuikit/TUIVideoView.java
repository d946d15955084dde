/*
 * Stand-in for TUIKit's TUIVideoView (not served; a video renderer is not rebuilt here): the
 * frame a call's camera picture would be drawn in. It stays empty.
 */
package com.tencent.qcloud.tuikit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUIVideoView extends FrameLayout {
    public TUIVideoView(Context context) {
        super(context);
    }

    public TUIVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
