/*
 * Loads three theme colors once from the application's resources and exposes them through static
 * getters. The single instance is built on the first call to instance(), so
 * TXAppLication.sApplication must already be set by then.
 */
package com.torteren.tymoveliveproject.utils;

import android.content.res.Resources;

import com.torteren.tymoveliveproject.R;
import com.tencent.qcloud.tim.uikit.base.TXAppLication;

public class ThemeManager {

    /**
     * JVM class initialization makes this lazy creation thread-safe without locking.
     */
    public static ThemeManager instance() {
        return InstanceHolder.INSTANCE;
    }

    private final int mPrimaryColor;
    private final int mPrimaryDarkColor;
    private final int mAccentColor;

    private ThemeManager() {
        // Fails if sApplication is still null on first use.
        Resources res = TXAppLication.sApplication.getResources();
        mPrimaryColor = res.getColor(R.color.colorPrimaryDark);
        mPrimaryDarkColor = res.getColor(R.color.colorPrimaryDark);
        mAccentColor = res.getColor(R.color.colorPrimaryDark);

    }

    public static int getPrimaryColor() {
        return instance().mPrimaryColor;
    }

    public static int getPrimaryDarkColor() {
        return instance().mPrimaryDarkColor;
    }

    public static int getAccentColor() {
        return instance().mAccentColor;
    }


    /**
     * Initialized only when instance() first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final ThemeManager INSTANCE = new ThemeManager();
    }
}
