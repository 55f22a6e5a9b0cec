/*
 * Shrinks an image before upload only when it is larger than 512 KB, trying Luban first, then
 * Compressor, then keeping the original, and logs its size in MB before and after.
 */
@file:JvmName("OsshelperKt")

package com.teltedor.danabersama.network

import com.teltedor.danabersama.AppState
import com.orhanobut.logger.Logger
import id.zelory.compressor.Compressor
import java.io.File
import top.zibin.luban.Luban

suspend fun compressImage(filePath: String): File {
    val oldFile = File(filePath)
    var oldSize: Float = oldFile.length().toFloat()
    var oldSizeKb: Float = oldSize / 1024
    var oldSizeM: Float = oldSizeKb / 1024
    Logger.d("相片压缩前${oldSizeM}M")

    var resultFile : File = oldFile
    // A 600 KB file is compressed; a 400 KB file is returned unchanged.
    if (oldFile.length() > 512 * 1024) { //大于512KB 开始压缩

        resultFile = try {
            Luban.with(AppState.myApp)
                .load(oldFile)
                .get()[0]
        } catch (e: Exception) {
            // Luban 失败时改用 Compressor，仍失败则保留原图
            try {
                Compressor.compress(AppState.myApp, oldFile)
            } catch (f: Exception) {
                f.printStackTrace()
                oldFile
            }
        }
    }

    var newSize: Float = resultFile.length().toFloat()
    var newSizeKb: Float = newSize / 1024
    var newSizeM: Float = newSizeKb / 1024
    Logger.d("相片压缩后${newSizeM}M")
    // An empty result file falls back to the original.
    return if (resultFile.length() == 0L) oldFile else resultFile
}
