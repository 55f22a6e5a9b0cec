/*
 * Contract for fetching a URL into a named file under a directory, reporting through a callback.
 */
package download;

import androidx.annotation.NonNull;

public interface Downloader {
    void download(@NonNull String url, @NonNull String path, @NonNull String apkName, @NonNull DownloadCallback callback);
}
