/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): shared constants.
 */
package com.tencent.RxRetrofitHttp.api;

import android.os.Environment;

public class BaseConstants {
    /** Directory the gift animations are downloaded to. */
    public static final String Save_gift_path = Environment.getExternalStorageDirectory().getPath() + "/tymovelive/gift/";
}
