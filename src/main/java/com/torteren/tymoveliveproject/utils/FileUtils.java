package com.torteren.tymoveliveproject.utils;

/** File names of downloads. */
public class FileUtils {

    /** The last path segment of url, without its query: ".../gift/rose.svga?v=2" gives "rose.svga". */
    public static String getFileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
