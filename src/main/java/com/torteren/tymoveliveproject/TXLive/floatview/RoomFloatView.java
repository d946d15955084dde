package com.torteren.tymoveliveproject.TXLive.floatview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The floating window of a minimised live room, over the bottom-right corner of the activity it
 * was made for: the room's picture (a tap on it calls enter) and a close mark (close).
 */
public class RoomFloatView {

    public interface FloatViewCb {
        void enter();

        void close();
    }

    private final Context context;
    private final FrameLayout window;
    private final ImageView head;
    private FloatViewCb cb;

    public RoomFloatView(Context context, FloatViewCb cb) {
        this.context = context;
        this.cb = cb;
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (80 * density);
        window = new FrameLayout(context);
        head = new ImageView(context);
        head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        window.addView(head, new FrameLayout.LayoutParams(size, size));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(18);
        window.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RoomFloatView.this.cb != null) {
                    RoomFloatView.this.cb.enter();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RoomFloatView.this.cb != null) {
                    RoomFloatView.this.cb.close();
                }
            }
        });
    }

    /** The room's picture by URL. */
    public void sethead(String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(head);
    }

    public void sethead(int resId) {
        head.setImageResource(resId);
    }

    /** Puts the window over the activity, if it is not there yet. */
    public void show() {
        if (window.getParent() != null || !(context instanceof Activity)) {
            return;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        int margin = (int) (16 * context.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin * 5);
        content.addView(window, params);
    }

    /** Takes the window off the activity. */
    public void hide() {
        ViewGroup parent = (ViewGroup) window.getParent();
        if (parent != null) {
            parent.removeView(window);
        }
    }

    /** Takes the window off for good: its buttons do nothing any more. */
    public void destory() {
        hide();
        cb = null;
    }
}
