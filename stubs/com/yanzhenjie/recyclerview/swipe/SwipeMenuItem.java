/*
 * Stand-in for yanzhenjie's swipe RecyclerView (served only for the old support library): 
 * one button of a row's menu.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public class SwipeMenuItem {
    private final Context context;
    private String text;
    private int textColor = Color.BLACK;
    private int textSize = 16;
    private int backgroundColor = Color.TRANSPARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int weight;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /** In sp. */
    public SwipeMenuItem setTextSize(int size) {
        this.textSize = size;
        return this;
    }

    public SwipeMenuItem setBackgroundColorResource(int colorRes) {
        this.backgroundColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public SwipeMenuItem setWeight(int weight) {
        this.weight = weight;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    String getText() {
        return text;
    }

    int getTextColor() {
        return textColor;
    }

    int getTextSize() {
        return textSize;
    }

    int getBackgroundColor() {
        return backgroundColor;
    }

    int getHeight() {
        return height;
    }

    int getWeight() {
        return weight;
    }
}
