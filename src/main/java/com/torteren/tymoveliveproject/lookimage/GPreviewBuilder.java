package com.torteren.tymoveliveproject.lookimage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.torteren.tymoveliveproject.activity.ImageActivity;
import com.torteren.tymoveliveproject.lookimage.bean.ImageViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a full-screen preview of pictures, one page each, at a chosen page: the program's
 * ImageActivity. That screen always pages through all the pictures, draws no page indicator and
 * closes by Back, so the single-picture, tap-to-close and indicator settings leave it as it is.
 */
public class GPreviewBuilder {

    public enum IndicatorType {
        Number
    }

    private final Activity activity;
    private List<ImageViewInfo> data = new ArrayList<>();
    private int currentIndex;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(List<ImageViewInfo> data) {
        this.data = data;
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    public GPreviewBuilder setSingleShowType(boolean singleShowType) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    /** ImageActivity takes the pictures as one comma-separated "image" extra. */
    public void start() {
        List<String> urls = new ArrayList<>();
        for (ImageViewInfo info : data) {
            urls.add(info.getUrl());
        }
        activity.startActivity(new Intent(activity, ImageActivity.class)
                .putExtra("image", TextUtils.join(",", urls))
                .putExtra("position", currentIndex));
    }
}
