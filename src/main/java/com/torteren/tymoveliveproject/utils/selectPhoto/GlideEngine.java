package com.torteren.tymoveliveproject.utils.selectPhoto;

import android.content.Context;
import android.widget.ImageView;

import com.selector.picture.lib.engine.ImageEngine;

/**
 * The old picture selector's loader: that selector hands on to PictureSelector, so this is the
 * program's PictureSelector loader (util.GlideEngine). One instance is shared.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();
    private final com.torteren.tymoveliveproject.util.GlideEngine glide =
            com.torteren.tymoveliveproject.util.GlideEngine.createGlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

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
