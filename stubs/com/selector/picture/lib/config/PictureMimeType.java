/*
 * Stand-in for PictureMimeType of the app's PictureSelector 2.x fork (not served): the kinds of
 * media to choose, in the served PictureSelector's numbering.
 */
package com.selector.picture.lib.config;

import com.luck.picture.lib.config.SelectMimeType;

public final class PictureMimeType {
    public static int ofImage() {
        return SelectMimeType.ofImage();
    }
}
