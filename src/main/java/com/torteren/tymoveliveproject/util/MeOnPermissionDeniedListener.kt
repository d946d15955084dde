package com.torteren.tymoveliveproject.util

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil

/**
 * When a permission PictureSelector needs was refused, explains why it is needed and offers the
 * app's system settings; [OnCallbackListener.onCall] tells the selector whether the user went
 * there (true) or gave up (false).
 */
class MeOnPermissionDeniedListener : OnPermissionDeniedListener {

    override fun onDenied(
        fragment: Fragment,
        permissionArray: Array<String>,
        requestCode: Int,
        call: OnCallbackListener<Boolean>
    ) {
        val tips = if (permissionArray.contains(PermissionConfig.CAMERA[0])) {
            "缺少相机权限\n可能会导致不能使用摄像头功能"
        } else {
            "缺少存储权限\n可能会导致不能选择相册中的照片"
        }
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("温馨提示")
            .setMessage(tips)
            .setCancelable(false)
            .setNegativeButton("取消") { _, _ -> call.onCall(false) }
            .setPositiveButton("去设置") { _, _ ->
                PermissionUtil.goIntentSetting(fragment, requestCode)
                call.onCall(true)
            }
            .show()
    }
}
