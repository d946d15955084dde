/*
 * Keeps the EditText's input handling, a six-digit limit and numeric password input, but hides the
 * cursor and background and draws its own boxes. onDraw does not call super, so the typed
 * characters themselves are never drawn. Each of the four setters stores a style value and
 * invalidates, so the next draw uses it. The width is split into six equal boxes separated by
 * space pixels.
 */
package com.torteren.tymoveliveproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Pay password entry: six rounded boxes, spaced apart, with a dot in each box that holds a digit.
 * The boxes up to the next one to fill take the checked colour, the rest the default colour.
 */
public class PwdEditText extends AppCompatEditText {
    private static final int COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int round;
    private int space;
    private int checkedColor = Color.BLACK;
    private int defaultColor = Color.GRAY;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Limits the text to COUNT characters, so it never holds more digits than there are boxes
        // to show them.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
    }

    public void setRound(int round) {
        this.round = round;
        invalidate();
    }

    public void setSpace(int space) {
        this.space = space;
        invalidate();
    }

    public void setcheckedColorColor(int color) {
        checkedColor = color;
        invalidate();
    }

    public void setdefaultColorColor(int color) {
        defaultColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int filled = getText() == null ? 0 : getText().length();
        // For example, with width 600 and space 12, size = (600 - 60) / 6 = 90. The boxes start at
        // 0, 102, 204 and so on up to 510, and the last one ends at 600.
        float size = (getWidth() - space * (COUNT - 1f)) / COUNT;
        for (int i = 0; i < COUNT; i++) {
            float left = i * (size + space);
            // Inset by 1px, half the 2px stroke, so the outline is not cut off at the view's
            // edges.
            box.set(left + 1, 1, left + size - 1, getHeight() - 1);
            // The <= also colours the next empty box. With 2 digits, boxes 0 to 2 take the checked
            // colour; with all 6, every box does.
            boxPaint.setColor(i <= filled ? checkedColor : defaultColor);
            canvas.drawRoundRect(box, round, round, boxPaint);
            if (i < filled) {
                // The dot's radius is an eighth of the smaller of the box width and the view
                // height.
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(size, getHeight()) / 8f, dotPaint);
            }
        }
    }
}
