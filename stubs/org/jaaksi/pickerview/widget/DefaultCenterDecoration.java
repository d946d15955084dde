/*
 * Stand-in for the jaaksi pickerview library (not served): the look of the selected row's band.
 */
package org.jaaksi.pickerview.widget;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class DefaultCenterDecoration {
    public static float sDefaultLineWidth = 1;
    public static int sDefaultLineColor = Color.LTGRAY;
    public static Drawable sDefaultDrawable;
}
