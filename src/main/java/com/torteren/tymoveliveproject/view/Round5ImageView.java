/*
 * Clips the picture to a rounded rectangle the size of the view. The shape is rebuilt on every
 * draw, so it follows size changes. The radius is 5dp in pixels, for example 15px at density 3.
 */
package com.torteren.tymoveliveproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is drawn with 5dp rounded corners.
 */
public class Round5ImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public Round5ImageView(Context context) {
        this(context, null);
    }

    public Round5ImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Round5ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path and rectangle are fields reused on every draw rather than made new each time;
        // reset clears the previous draw's shape.
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the picture's drawing, so anything drawn on this
        // canvas afterwards is not clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
