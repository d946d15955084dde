/*
 * Stand-in for FlycoDialog's BottomBaseDialog (FlycoDialog_Lib, not served): a BaseDialog placed at
 * the bottom of the screen, full width unless widthScale is set.
 */
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {

    public BottomBaseDialog(Context context) {
        super(context);
        mGravity = Gravity.BOTTOM;
    }

    @Override
    protected int defaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
