/*
 * Fetches the update apk through the entity's Downloader into the file ApkFileUtils names for it,
 * and passes each download event on to the optional DownloadListener. A finished download goes to
 * verify only when ApkFileUtils.isApkValid accepts the entity. Otherwise the listener gets
 * onError(null), and it gets the same when there is no target file or no downloader. A null
 * listener turns every event into a no-op, though the download still runs.
 */
package com.teltedor.mainlibrary.widget.versionupdate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltedor.mainlibrary.widget.versionupdate.entity.UpdateEntity;

import java.io.File;

import download.DownloadCallback;
import download.callback.DownloadListener;
import download.callback.UpdateListener;
import updateutil.ApkFileUtils;

/**
 * Downloads the offered apk with the entity's downloader into apkCacheDir/versionName and reports
 * start, progress, the finished file whose MD5 matches and errors (a mismatch as null) to the
 * download listener.
 */
public class DefaultUpdateListener implements UpdateListener {

    @Override
    public void onUpdate(@NonNull UpdateEntity updateEntity, @Nullable final DownloadListener downloadListener) {
        File apkFile = ApkFileUtils.getApkFile(updateEntity);
        // Nothing is downloaded without both a target file and a downloader.
        if (apkFile == null || updateEntity.getIUpdateHttpService() == null) {
            if (downloadListener != null) {
                downloadListener.onError(null);
            }
            return;
        }
        // The target file is split into its parent directory and name for the downloader.
        updateEntity.getIUpdateHttpService().download(updateEntity.getDownloadUrl(),
                apkFile.getParent(), apkFile.getName(), new DownloadCallback() {
                    @Override
                    public void onStart() {
                        if (downloadListener != null) {
                            downloadListener.onStart();
                        }
                    }

                    @Override
                    public void onProgress(float progress, long totalLength) {
                        if (downloadListener != null) {
                            downloadListener.onProgress(progress, totalLength);
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Without a listener the validity check is skipped as well.
                        if (downloadListener == null) {
                            return;
                        }
                        if (ApkFileUtils.isApkValid(updateEntity)) {
                            // verify receives the file the downloader reports.
                            downloadListener.verify(file);
                        } else {
                            downloadListener.onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (downloadListener != null) {
                            downloadListener.onError(throwable);
                        }
                    }
                });
    }
}
