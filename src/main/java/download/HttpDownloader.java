/*
 * Implements the download contract by passing every request unchanged to the shared HTTP download
 * client singleton.
 */
package download;

import androidx.annotation.NonNull;

import updateutil.HttpDownloadClient;

public class HttpDownloader implements Downloader {
    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String apkName, @NonNull DownloadCallback callback) {
        HttpDownloadClient.getInstance().download(url, path, apkName, callback);
    }
}
