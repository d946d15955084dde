package com.torteren.tymoveliveproject.TXLive.videoliveroom.ui.anchor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The anchor room's panel for choosing another anchor to challenge, as named in the room layout.
 */
public class AnchorPKSelectView extends LinearLayout {
    public AnchorPKSelectView(Context context) {
        super(context);
    }

    public AnchorPKSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
