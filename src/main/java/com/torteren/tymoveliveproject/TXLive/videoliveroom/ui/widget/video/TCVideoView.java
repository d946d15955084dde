package com.torteren.tymoveliveproject.TXLive.videoliveroom.ui.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of one co-host's video in a live room, as named in the room layout.
 */
public class TCVideoView extends FrameLayout {
    public TCVideoView(Context context) {
        super(context);
    }

    public TCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
