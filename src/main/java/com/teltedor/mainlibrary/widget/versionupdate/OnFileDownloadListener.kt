/*
 * Callbacks that report a file download's start, its progress against a total, an error and the
 * completed file.
 */
package com.teltedor.mainlibrary.widget.versionupdate

import java.io.File

interface OnFileDownloadListener {
    fun onStart()
    fun onCompleted(file: File): Boolean
    fun onError(throwable: Throwable)
    fun onProgress(progress: Float, total: Long)
}
