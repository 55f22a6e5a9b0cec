package com.teltedor.danabersama.util.file

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object StorageHelper {
    /**
     * Writes the bitmap as a JPEG under the given name in the app's private cache folder; null when
     * it cannot be written.
     */
    fun saveBitmapToPrivateCacheDir(bitmap: Bitmap?, fileName: String, context: Context): File? {
        if (bitmap == null) return null
        return try {
            val file = File(context.cacheDir, fileName)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
