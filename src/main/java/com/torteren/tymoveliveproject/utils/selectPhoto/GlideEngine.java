package com.torteren.tymoveliveproject.utils.selectPhoto;

import com.selector.picture.lib.engine.ImageEngine;
import com.torteren.tymoveliveproject.utils.NewGlideEngine;

/**
 * The old picture selector's loader: that selector hands on to PictureSelector, so this is the
 * same loader as Matisse's (NewGlideEngine, over the program's util.GlideEngine). One instance is
 * shared.
 */
public class GlideEngine extends NewGlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }
}
