/*
 * Stand-in for the jaaksi pickerview library (not served): one wheel column, a NumberPicker that
 * takes its look from the static defaults the app sets at start.
 */
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.NumberPicker;

public class PickerView extends NumberPicker {
    public static int sDefaultVisibleItemCount = 3;
    public static boolean sDefaultIsCirculation = false;
    public static int sOutTextSize = 14;
    public static int sCenterTextSize = 16;
    public static int sCenterColor = Color.BLUE;
    public static int sOutColor = Color.GRAY;

    public PickerView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setTextSize(sCenterTextSize * context.getResources().getDisplayMetrics().scaledDensity);
        setColor(sCenterColor, sOutColor);
        setSelectionDividerHeight((int) DefaultCenterDecoration.sDefaultLineWidth);
        if (DefaultCenterDecoration.sDefaultDrawable != null) {
            setBackground(DefaultCenterDecoration.sDefaultDrawable);
        }
    }

    /** Shows the given labels; the selection stays in range. */
    public void setLabels(String[] labels) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.length - 1));
        setDisplayedValues(labels.length == 0 ? null : labels);
        setWrapSelectorWheel(sDefaultIsCirculation && labels.length > sDefaultVisibleItemCount);
    }

    /** The colour of the selected row; NumberPicker paints every row with one colour. */
    public void setColor(int centerColor, int outColor) {
        setTextColor(centerColor);
    }
}
