package com.torteren.tymoveliveproject.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * PictureSelector's crop step. No crop screen is built into this app, so the picture is handed
 * back uncropped: for a single picture it is copied unchanged to [destinationUri] (the selector
 * then reports it as the cut file), for several pictures each keeps its own path. The answer goes
 * to the selector's fragment as the result of [requestCode], the way a crop screen would return.
 */
class ImageFileCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val data = Intent()
        if (dataSource.size <= 1) {
            if (copy(fragment, srcUri, destinationUri)) {
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            }
        } else {
            // An empty outPutPath leaves that picture marked as not cut.
            val outputs = JSONArray()
            for (i in dataSource.indices) {
                outputs.put(JSONObject().put("outPutPath", ""))
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, outputs.toString())
        }
        // Answer after the selector has finished starting the crop, as a real result would.
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) {
                @Suppress("DEPRECATION")
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
            }
        }
    }

    /** Copies the picture at [src] to the file of [dest]; false if it could not be read or written. */
    private fun copy(fragment: Fragment, src: Uri, dest: Uri): Boolean {
        val path = dest.path ?: return false
        return try {
            val target = File(path)
            target.parentFile?.mkdirs()
            val input = fragment.requireContext().contentResolver.openInputStream(src) ?: return false
            input.use { ins -> target.outputStream().use { out -> ins.copyTo(out) } }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
