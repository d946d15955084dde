/*
 * Stand-in for Matisse's SelectionCreator (not served): the picker's settings, handed on to the
 * served PictureSelector v3's gallery. Settings of Matisse's own screen that v3 has no
 * counterpart for (theme, numbered checks, thumbnail scale, the original-size limit, the
 * toolbar, where photos are saved) are not used.
 */
package com.zhihu.matisse;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final PictureSelectionModel model;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        model = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
        if (!mimeTypes.containsAll(MimeType.ofImage())) {
            List<String> only = new ArrayList<>();
            for (MimeType type : mimeTypes) only.add(type.toString());
            model.setQueryOnlyMimeType(only.toArray(new String[0]));
        }
        model.isGif(mimeTypes.contains(MimeType.GIF));
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /** Whether the gallery offers to take a photo. */
    public SelectionCreator capture(boolean enable) {
        model.isDisplayCamera(enable);
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        model.setMaxSelectNum(maxSelectable);
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        model.setRequestedOrientation(orientation);
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        model.setImageEngine(imageEngine);
        return this;
    }

    /** Only pictures are offered in any case. */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    /** Whether the user may ask for the original, uncompressed picture. */
    public SelectionCreator originalEnable(boolean enable) {
        model.isOriginalControl(enable);
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    /** Opens the gallery; the choice comes back to the activity's onActivityResult(requestCode). */
    public void forResult(int requestCode) {
        model.forResult(requestCode);
    }
}
