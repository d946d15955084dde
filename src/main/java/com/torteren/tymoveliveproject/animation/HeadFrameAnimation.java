package com.torteren.tymoveliveproject.animation;

import android.graphics.drawable.AnimationDrawable;

/**
 * A frame animation (AnimationDrawable) that tells a listener when it starts and when a one-shot
 * run has shown its last frame.
 */
public class HeadFrameAnimation extends AnimationDrawable {

    public interface OnFrameAnimationListener {
        void onStart();

        void onEnd();
    }

    private OnFrameAnimationListener listener;
    private boolean ended;

    public void setOnFrameAnimationListener(OnFrameAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        ended = false;
        super.start();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public boolean selectDrawable(int index) {
        boolean changed = super.selectDrawable(index);
        if (listener != null && isOneShot() && !ended && isRunning() && index == getNumberOfFrames() - 1) {
            ended = true;
            listener.onEnd();
        }
        return changed;
    }
}
