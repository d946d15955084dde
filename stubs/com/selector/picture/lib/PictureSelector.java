/*
 * Stand-in for PictureSelector of the app's PictureSelector 2.x fork (com.selector.picture.lib,
 * not served): hands on to the served PictureSelector v3 (com.luck.picture.lib), whose gallery
 * returns the choice to onActivityResult; obtainMultipleResult reads it back as files on the
 * device.
 */
package com.selector.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.selector.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** mimeType: PictureMimeType.ofImage() and the like. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(com.luck.picture.lib.basic.PictureSelector.create(activity).openGallery(mimeType));
    }

    /** The chosen files; each path is the file's path on the device. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        for (com.luck.picture.lib.entity.LocalMedia m : com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(data)) {
            LocalMedia media = new LocalMedia();
            media.setPath(TextUtils.isEmpty(m.getRealPath()) ? m.getAvailablePath() : m.getRealPath());
            result.add(media);
        }
        return result;
    }
}
