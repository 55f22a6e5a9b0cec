package com.teltedor.mainlibrary.widget.versionupdate.entity;

import download.Downloader;

/**
 * One offered app version: where to download it, where to keep the file, its version name, release
 * note and md5, whether the update is forced, and the downloader to fetch it with.
 */
public class UpdateEntity {

    private String downloadUrl;
    private String apkCacheDir;
    private String versionName;
    private String updateContent;
    private String md5;
    private boolean force;
    private Downloader updateHttpService;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getApkCacheDir() {
        return apkCacheDir;
    }

    public void setApkCacheDir(String apkCacheDir) {
        this.apkCacheDir = apkCacheDir;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public Downloader getIUpdateHttpService() {
        return updateHttpService;
    }

    public void setIUpdateHttpService(Downloader updateHttpService) {
        this.updateHttpService = updateHttpService;
    }
}
