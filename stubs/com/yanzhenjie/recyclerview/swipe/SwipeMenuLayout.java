/*
 * Stand-in for yanzhenjie's swipe RecyclerView (served only for the old support library): one row
 * with its right menu. The row's own view lies over a strip of menu buttons; swiping the row to the
 * left, or long-pressing it, slides the row aside and shows the buttons.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

@SuppressLint("ViewConstructor")
class SwipeMenuLayout extends FrameLayout {
    private final SwipeMenuRecyclerView owner;
    private final RecyclerView.ViewHolder holder;
    private final View content;
    private final LinearLayout menuView;
    private final int touchSlop;
    private final Runnable longPress = this::onLongPress;

    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    /** The rest of the current gesture goes to no child (after a long press or a close tap). */
    private boolean swallowing;

    SwipeMenuLayout(SwipeMenuRecyclerView owner, RecyclerView.ViewHolder holder, View content, SwipeMenu rightMenu) {
        super(owner.getContext());
        this.owner = owner;
        this.holder = holder;
        this.content = content;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        menuView = new LinearLayout(getContext());
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        menuView.setVisibility(INVISIBLE);
        List<SwipeMenuItem> items = rightMenu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            menuView.addView(button(items.get(i), i));
        }

        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int height = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
        RecyclerView.LayoutParams rowLp = lp instanceof ViewGroup.MarginLayoutParams
                ? new RecyclerView.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        setLayoutParams(rowLp);
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    private View button(SwipeMenuItem item, final int position) {
        TextView button = new TextView(getContext());
        button.setText(item.getText());
        button.setTextColor(item.getTextColor());
        button.setTextSize(item.getTextSize());
        button.setBackgroundColor(item.getBackgroundColor());
        button.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, item.getHeight());
        lp.weight = item.getWeight();
        button.setLayoutParams(lp);
        button.setOnClickListener(v -> {
            SwipeMenuItemClickListener listener = owner.getSwipeMenuItemClickListener();
            if (listener != null) {
                listener.onItemClick(new SwipeMenuBridge(this, holder.getAdapterPosition(), position));
            }
        });
        return button;
    }

    boolean isMenuOpen() {
        return content.getTranslationX() != 0f;
    }

    /**
     * The row jumps straight to its open or closed place, in both openMenu and closeMenu, unlike
     * the library, which scrolls the menu open and shut with a short animation.
     */
    void openMenu() {
        menuView.setVisibility(VISIBLE);
        content.setTranslationX(-menuView.getWidth());
        owner.onMenuOpened(this);
    }

    void closeMenu() {
        content.setTranslationX(0f);
        menuView.setVisibility(INVISIBLE);
    }

    /**
     * A long press opens the menu in this stub, unlike the library, where a long press does not
     * open a row's swipe menu.
     */
    private void onLongPress() {
        if (!isMenuOpen()) {
            swallowing = true;
            openMenu();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = content.getTranslationX();
                dragging = false;
                swallowing = false;
                if (isMenuOpen() && downX < getWidth() - menuView.getWidth()) {
                    // a tap on the row while its menu is open only closes the menu
                    swallowing = true;
                    closeMenu();
                    return true;
                }
                if (!isMenuOpen()) {
                    postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (swallowing) {
                    return true;
                }
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    removeCallbacks(longPress);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    cancelChildren(ev);
                    menuView.setVisibility(VISIBLE);
                } else if (!dragging && Math.abs(dy) > touchSlop) {
                    removeCallbacks(longPress);
                }
                if (dragging) {
                    float x = Math.max(-menuView.getWidth(), Math.min(0f, startTranslation + dx));
                    content.setTranslationX(x);
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                if (dragging) {
                    dragging = false;
                    if (content.getTranslationX() < -menuView.getWidth() / 2f) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                    return true;
                }
                if (swallowing) {
                    swallowing = false;
                    cancelChildren(ev);
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            default:
                return swallowing || dragging || super.dispatchTouchEvent(ev);
        }
    }

    private void cancelChildren(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }
}
