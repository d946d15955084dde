package com.torteren.tymoveliveproject.lookimage.bean;

/**
 * One picture of a preview, by URL or path.
 */
public class ImageViewInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
