/*
 * Stand-in for SVGAPlayer's SVGAImageView (not served): the view an SVGA animation plays in, a
 * plain ImageView here (the app only holds it as a view).
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
