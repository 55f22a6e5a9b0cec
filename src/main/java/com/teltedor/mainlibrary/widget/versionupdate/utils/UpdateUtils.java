package com.teltedor.mainlibrary.widget.versionupdate.utils;

import com.teltedor.mainlibrary.widget.versionupdate.entity.UpdateEntity;

import updateutil.ApkFileUtils;

/**
 * File helpers of the update flow.
 */
public final class UpdateUtils {

    private UpdateUtils() {
    }

    /** Deletes the downloaded apk of this version, so the next try downloads it afresh. */
    public static void clearApkFile(UpdateEntity updateEntity) {
        ApkFileUtils.deleteApk(updateEntity);
    }
}
