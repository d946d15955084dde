/*
 * Keeps app-wide settings and the logged-in user in SPUtils persistent storage, with one key per
 * property. Each getter reads its key on every access and returns a default when the key is
 * missing, so nothing is cached in memory. The user record is stored as Gson JSON, and login state
 * is derived from userId.
 */
package com.torteren.tymoveliveproject

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.torteren.tymoveliveproject.bean.LoginResultM

object Constans {

    const val WX_APPID = "YOUR_WX_APP_ID"

    const val WX_SECRECT = "YOUR_WX_APP_SECRET"

    var isOpenMeiYan: String
        get() = SPUtils.getInstance().getString("isOpenMeiYan", "0")
        set(isOpenMeiYan) {
            SPUtils.getInstance().put("isOpenMeiYan", isOpenMeiYan)
        }
    var city: String
        get() = SPUtils.getInstance().getString("city", "郑州市")
        set(city) {
            SPUtils.getInstance().put("city", city)
        }

    var longitude: String
        get() = SPUtils.getInstance().getString("longitude", "113.631416")
        set(longitude) {
            SPUtils.getInstance().put("longitude", longitude)
        }
    var latitude: String
        get() = SPUtils.getInstance().getString("latitude", "34.75344")
        set(latitude) {
            SPUtils.getInstance().put("latitude", latitude)
        }
    var userId: String
        get() = SPUtils.getInstance().getString("userId", "")
        set(userId) {
            SPUtils.getInstance().put("userId", userId)
        }
    var isCalling: Boolean
        get() = SPUtils.getInstance().getBoolean("isCalling", false)
        set(isCalling) {
            SPUtils.getInstance().put("isCalling", isCalling)
        }
    /**
     * The getter falls back to "0", but the setter uses !!, so assigning null throws.
     */
    var xieYiShow: String?
        get() = SPUtils.getInstance().getString("xieYiShow", "0")
        set(xieYiShow) {
            SPUtils.getInstance().put("xieYiShow", xieYiShow!!)
        }

    const val IM_APP_ID = 0

    const val IM_SECRETKEY = "YOUR_IM_SECRET_KEY"

    /**
     * A missing key yields an empty string, which Gson parses to null; assigning null stores
     * "null", which also reads back as null.
     */
    var userInfo: LoginResultM.DataBean?
        get() = Gson().fromJson(SPUtils.getInstance().getString("userInfo", ""), LoginResultM.DataBean::class.java)
        set(userInfo) {
            SPUtils.getInstance().put("userInfo", Gson().toJson(userInfo))
        }

    /**
     * Only a non-empty userId counts as logged in; userInfo is never checked.
     */
    val isLogin: Boolean
        get() = userId != ""
}
