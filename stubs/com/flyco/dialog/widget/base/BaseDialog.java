/*
 * Stand-in for FlycoDialog's BaseDialog (FlycoDialog_Lib, not served): a real Dialog whose content
 * is the subclass's onCreateView(), sized to widthScale of the screen width and centred;
 * setUiBeforShow() runs each time the dialog is shown.
 */
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    /** Share of the screen width the dialog takes; 0 lets the content decide. */
    protected float mWidthScale;
    /** Where the window sits on the screen. */
    protected int mGravity = Gravity.CENTER;
    /** A popup-style dialog does not dim what lies behind it. */
    protected final boolean mIsPopupStyle;

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        mIsPopupStyle = isPopupStyle;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (isPopupStyle) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        setCanceledOnTouchOutside(true);
    }

    /** The dialog's content, asked for once, when the dialog is first shown. */
    public abstract View onCreateView();

    /** Wires the content; called every time the dialog is shown. */
    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    /** Width of the window when no widthScale is set. */
    protected int defaultWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = onCreateView();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            int width = mWidthScale > 0
                    ? (int) (getContext().getResources().getDisplayMetrics().widthPixels * mWidthScale)
                    : defaultWidth();
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(mGravity);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
    }
}
