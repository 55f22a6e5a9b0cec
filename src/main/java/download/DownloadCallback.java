/*
 * Receives download events: start, progress fraction with total length, the saved file, or a
 * failure.
 */
package download;

import java.io.File;

public interface DownloadCallback {
    void onStart();

    /**< 开始下载*/
    void onProgress(float progress, long totalLength); /**< 下载进度*/

    void onSuccess(File file); /**< 下载成功*/

    void onError(Throwable throwable); /**< 下载失败*/
}
