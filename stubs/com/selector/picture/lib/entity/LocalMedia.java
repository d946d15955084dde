/*
 * Stand-in for LocalMedia of the app's PictureSelector 2.x fork (not served): a chosen file, by
 * its path.
 */
package com.selector.picture.lib.entity;

public class LocalMedia {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
