/*
 * Adapts the program's util.GlideEngine to Matisse's ImageEngine interface by passing each of the
 * six calls, with the same arguments in the same order, to one delegate held in a field. It keeps
 * no state of its own beyond that delegate, so loading, placeholders and request pausing all
 * behave as the delegate does.
 */
package com.torteren.tymoveliveproject.utils;

import android.content.Context;
import android.widget.ImageView;

import com.torteren.tymoveliveproject.util.GlideEngine;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse's picture loader: the picker hands on to PictureSelector, so this is the program's
 * PictureSelector loader (util.GlideEngine).
 */
public class NewGlideEngine implements ImageEngine {
    /**
     * Obtained once per engine object; the selectPhoto GlideEngine subclass is a single shared
     * instance, so there this delegate is fetched only once.
     */
    private final GlideEngine glide = GlideEngine.createGlideEngine();

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        glide.loadImage(context, url, imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        glide.loadImage(context, imageView, url, maxWidth, maxHeight);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        glide.loadAlbumCover(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        glide.loadGridImage(context, url, imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        glide.pauseRequests(context);
    }

    @Override
    public void resumeRequests(Context context) {
        glide.resumeRequests(context);
    }
}
