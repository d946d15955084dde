/*
 * Stand-in for PictureSelectionModel of the app's PictureSelector 2.x fork (not served): the
 * gallery's settings, each handed on to the served PictureSelector v3's model. The 2.x theme id
 * has no v3 counterpart (v3 styles itself), and v3 crops and compresses only through engines
 * this stand-in does not add, so theme, crop and compression settings are not used: pictures
 * come back as they are on the device.
 */
package com.selector.picture.lib;

import com.selector.picture.lib.engine.ImageEngine;

public final class PictureSelectionModel {
    private final com.luck.picture.lib.basic.PictureSelectionModel model;

    PictureSelectionModel(com.luck.picture.lib.basic.PictureSelectionModel model) {
        this.model = model;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        model.setImageEngine(engine);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        model.setMaxSelectNum(maxSelectNum);
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        model.setMinSelectNum(minSelectNum);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        model.setImageSpanCount(imageSpanCount);
        return this;
    }

    /** 1 single, 2 multiple (the same values as v3's SelectModeConfig). */
    public PictureSelectionModel selectionMode(int selectionMode) {
        model.setSelectionMode(selectionMode);
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        model.isPreviewImage(enablePreview);
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enablePreview) {
        model.isPreviewVideo(enablePreview);
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreview) {
        model.isPreviewAudio(enablePreview);
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        model.isDisplayCamera(isCamera);
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        model.isGif(isGif);
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        model.isSelectZoomAnim(zoomAnim);
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        model.isOpenClickSound(openClickSound);
        return this;
    }

    /** Opens the gallery; the choice comes back to the activity's onActivityResult(requestCode). */
    public void forResult(int requestCode) {
        model.forResult(requestCode);
    }
}
