/*
 * Stand-in for BlurView v3's BlurViewFacade (not served): the settings returned by BlurView.setupWith.
 */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
