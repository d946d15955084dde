package com.torteren.tymoveliveproject.animation;

import android.content.Context;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;

/**
 * Plays saved SVGA gift files in an SVGAImageView and reports the end to its callback. SVGAPlayer
 * is a stand-in here that only holds the view, so a file that is there ends at once; a file that
 * is missing sets isonError, so the caller downloads it.
 */
public class SvgaUtils {

    public interface AnimCb {
        void finish();
    }

    private final SVGAImageView svgaImageView;
    private final AnimCb animCb;
    /** Set when the last file asked for could not be played. */
    public boolean isonError = false;

    public SvgaUtils(Context context, SVGAImageView svgaImageView, AnimCb animCb) {
        this.svgaImageView = svgaImageView;
        this.animCb = animCb;
    }

    public void initAnimator() {
        isonError = false;
        svgaImageView.setVisibility(View.VISIBLE);
    }

    public void startAnimator(String path) {
        if (path == null || !new File(path).isFile()) {
            isonError = true;
            return;
        }
        animCb.finish();
    }

    public void clear() {
        svgaImageView.setImageDrawable(null);
    }
}
