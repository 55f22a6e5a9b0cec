/*
 * Callbacks a download reports to: start, progress, file verification and errors.
 */
package download.callback

import java.io.File

interface DownloadListener {

    fun onProgress(
        progress: Float,
        total: Long
    )

    fun verify(file: File):Boolean

    fun onError(throwable: Throwable?)

    fun onStart()

}
