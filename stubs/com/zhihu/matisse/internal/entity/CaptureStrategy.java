/*
 * Stand-in for Matisse's CaptureStrategy (not served): where Matisse would save a photo taken in
 * the picker. The served PictureSelector that the stand-in hands on to saves photos through its
 * own file provider, so this is only kept.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
