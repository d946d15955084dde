/*
 * Stand-in for BlurView v3 (not served): a frame over a BlurTarget. Instead of blurring the
 * target's pixels it draws a plain translucent veil over it, lighter or denser with the blur radius,
 * on top of the frame-clear drawable (the window background) made see-through.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private BlurTarget target;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Puts the veil over the given target; the returned facade sets how it looks. */
    public BlurViewFacade setupWith(BlurTarget target) {
        this.target = target;
        invalidate();
        return new BlurViewFacade() {
            @Override
            public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
                // a copy, so the window's own background keeps its alpha
                Drawable.ConstantState state = drawable == null ? null : drawable.getConstantState();
                frameClearDrawable = state == null ? null : state.newDrawable().mutate();
                if (frameClearDrawable != null) {
                    frameClearDrawable.setAlpha(96);
                }
                invalidate();
                return this;
            }

            @Override
            public BlurViewFacade setBlurRadius(float radius) {
                blurRadius = radius;
                invalidate();
                return this;
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (target != null) {
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
                frameClearDrawable.draw(canvas);
            }
            // a larger radius hides more of what lies behind
            int alpha = (int) Math.min(220f, 80f + blurRadius * 5f);
            canvas.drawColor(Color.argb(alpha, 255, 255, 255));
        }
        super.onDraw(canvas);
    }
}
