/*
 * Stand-in for LiteAV's TXCloudVideoView (native video is not rebuilt): the frame a video would be
 * drawn in. It stays empty.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Margins of the SDK's debug log overlay, which this stand-in does not draw. */
    public void setLogMargin(float left, float right, float top, float bottom) {
    }
}
