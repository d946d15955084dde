package com.torteren.tymoveliveproject.util

import android.content.Context
import java.io.File

/**
 * Clears the app's caches (the setting "清除缓存").
 */
object DataCleanManager {

    /** Deletes everything under the internal cache dir and, when there is one, the external one. */
    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteDirContent(context.cacheDir)
        context.externalCacheDir?.let { deleteDirContent(it) }
    }

    /** Deletes the files and folders inside [dir], keeping [dir] itself. */
    private fun deleteDirContent(dir: File?) {
        if (dir == null || !dir.isDirectory) {
            return
        }
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
