/*
 * Works out where an update's APK is cached, and checks or deletes that file. getApkFile builds
 * cacheDir/versionName/fileName, taking the file name from the last URL segment. deleteApk and
 * isApkValid both find the file through getApkFile.
 */
package updateutil;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.teltedor.mainlibrary.widget.versionupdate.entity.UpdateEntity;

import java.io.File;

public class ApkFileUtils {


    /**
     * 删除Apk
     *
     * @param versionEntity 实体
     */
    public static void deleteApk(UpdateEntity versionEntity) {
        File apkFile = getApkFile(versionEntity);
        if (apkFile != null && apkFile.exists()) {
            apkFile.delete();
        }
    }

    public static File getApkFile(UpdateEntity versionEntity) {
        String apkName = getFileName(versionEntity.getDownloadUrl());
        File apkFile = null;
        // Any exception while building the path, such as a null cache dir, leaves the result null;
        // deleteApk and isApkValid check for that.
        try {
            // For example, cache dir /cache, version 1.2 and a URL ending in /app.apk give
            // /cache/1.2/app.apk.
            String path = versionEntity.getApkCacheDir().concat(File.separator + versionEntity.getVersionName())
                    .concat(File.separator + apkName);
            apkFile = new File(path);
        } catch (Exception e) {
            //Ignore it
        }
        return apkFile;
    }

    /**
     * 根据下载链接解析获取命名
     */

    @NonNull
    public static String getFileName(String downloadUrl) {
        String apkName = "temp.apk";
        if (TextUtils.isEmpty(downloadUrl)) {
            return apkName;
        }
        // Takes everything after the last slash, so a URL ending in /files/app.apk gives app.apk.
        // A URL with no slash is used whole. A name not ending in .apk, for example one followed
        // by a query string, falls back to temp.apk.
        apkName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
        if (!apkName.endsWith(".apk")) {
            apkName = "temp.apk";
        }
        return apkName;
    }

    /**
     * md5校验是否通过
     */
    public static boolean isApkValid(UpdateEntity versionEntity) {
        File apkFile = getApkFile(versionEntity);
        if (apkFile == null) {
            return false;
        }
        // Stays empty when the file is missing; the exists check below then rejects it anyway.
        String fileMd5 = "";
        if (apkFile.exists()) {
            fileMd5 = Md5Utils.fileMd5(apkFile);
            Log.i("apkcheck", "fileMd5:" + Md5Utils.fileMd5(apkFile) + "-----md5:" + versionEntity.getMd5());
        }
        // Passes only when an expected MD5 is set, the file exists, and the file hash equals it
        // either lowercased or as produced in uppercase hex.
        return !TextUtils.isEmpty(versionEntity.getMd5()) && apkFile.exists()
                && (fileMd5.toLowerCase().equals(versionEntity.getMd5()) || fileMd5.equals(versionEntity.getMd5()));
    }
}
