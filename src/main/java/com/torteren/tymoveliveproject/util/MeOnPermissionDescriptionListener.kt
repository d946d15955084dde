/*
 * Adds a white explanatory bar to the top of the picker's root view when a permission request
 * starts, and removes it when the request is dismissed. The bar is found again by its tag, so only
 * one bar exists at a time and onDismiss can locate it without holding a reference. The camera
 * text is chosen when the requested set contains the first camera permission, and every other
 * request gets the storage text.
 */
package com.torteren.tymoveliveproject.util

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.permissions.PermissionConfig

/**
 * While PictureSelector asks for a permission, a bar at the top of its screen says what the
 * permission is for; it goes away when the request ends.
 */
class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {

    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        // Nothing is shown when the fragment has no view or its root is not a ViewGroup.
        val root = fragment.view as? ViewGroup ?: return
        // A second call while the bar is shown leaves the existing one in place.
        if (root.findViewWithTag<TextView>(TAG_EXPLAIN_VIEW) != null) {
            return
        }
        val tv = TextView(fragment.requireContext()).apply {
            tag = TAG_EXPLAIN_VIEW
            textSize = 14f
            setTextColor(Color.parseColor("#333333"))
            setBackgroundColor(Color.WHITE)
            val padding = SizeUtils.dp2px(12f)
            setPadding(padding, padding, padding, padding)
            text = if (permissionArray.contains(PermissionConfig.CAMERA[0])) {
                "相机权限使用说明\n用于拍照上传照片"
            } else {
                "存储权限使用说明\n用于选择相册中的照片"
            }
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        )
        root.addView(tv, params)
    }

    override fun onDismiss(fragment: Fragment) {
        val root = fragment.view as? ViewGroup ?: return
        root.findViewWithTag<TextView>(TAG_EXPLAIN_VIEW)?.let { root.removeView(it) }
    }

    companion object {
        private const val TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW"
    }
}
