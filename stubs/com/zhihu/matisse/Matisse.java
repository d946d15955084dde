/*
 * Stand-in for Matisse (com.zhihu.matisse, not served): opens the served PictureSelector v3's
 * gallery instead (see SelectionCreator), which returns the choice to onActivityResult;
 * obtainPathResult reads it back as file paths on the device.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** Starts the picker's settings with the picture types to offer. */
    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes);
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia m : PictureSelector.obtainSelectorList(data)) {
            paths.add(TextUtils.isEmpty(m.getRealPath()) ? m.getAvailablePath() : m.getRealPath());
        }
        return paths;
    }
}
