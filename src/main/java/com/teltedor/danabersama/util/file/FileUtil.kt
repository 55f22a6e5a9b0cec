package com.teltedor.danabersama.util.file

import android.content.Context
import com.teltedor.danabersama.AppState
import java.io.File

object FileUtil {
    /** A new empty JPEG file in the app's cache, named by the time, for a camera to write into. */
    fun createImageFile(context: Context): File {
        val dir = File(context.cacheDir, "images").apply { mkdirs() }
        return File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpeg", dir)
    }

    /** The folder downloaded APKs are kept in, created on demand. */
    fun getAppDownLoadPath(): String {
        val dir = File(AppState.myApp.getExternalFilesDir(null) ?: AppState.myApp.filesDir, "download")
        dir.mkdirs()
        return dir.absolutePath
    }
}
