/*
 * Stand-in for AudioEffectPanel of Tencent's liteav audio-setting kit (demo source, not served;
 * audio effects are not rebuilt): the panel's view in a room layout. It holds no controls.
 */
package com.tencent.liteav.audiosettingkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AudioEffectPanel extends LinearLayout {
    public AudioEffectPanel(Context context) {
        super(context);
    }

    public AudioEffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
