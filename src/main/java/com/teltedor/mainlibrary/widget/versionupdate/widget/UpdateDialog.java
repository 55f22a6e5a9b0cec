/*
 * Shows a concrete update dialog that binds the version name and update notes into the
 * xupdate_dialog_app layout and routes clicks on update, background update, close and ignore.
 * Update first checks the write-storage permission. It then either reuses an APK that is already
 * valid or asks the controller to download one, with downloadListener driving the progress bar.
 * When the download finishes, a forced update gets an install button and any other update
 * dismisses the dialog. Views and the controller are captured in bindViews, so setUpdateManager
 * must come before setUpdateEntity.
 */
package com.teltedor.mainlibrary.widget.versionupdate.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.teltedor.mainlibrary.R;
import com.teltedor.mainlibrary.widget.versionupdate.entity.UpdateEntity;

import download.callback.DownloadListener;
import download.callback.UpdateController;
import updateutil.ApkFileUtils;

import java.io.File;

public class UpdateDialog extends BaseUpdateDialog implements View.OnClickListener {

    private TextView titleView;
    private TextView updateInfoView;
    private Button updateButton;
    private Button backgroundButton;
    private TextView ignoreView;
    private NumberProgressBar progressBar;
    private ImageView topImage;
    private UpdateEntity updateEntity2;
    private LinearLayout closeLayout;
    private ImageView closeImage;
    /**
     * Copied from the base class at bind time; a later setUpdateManager call does not change this
     * field.
     */
    private UpdateController updateController;

    public UpdateDialog(Context context) {
        super(context, R.layout.xupdate_dialog_app);
    }

    @Override
    protected void bindViews(UpdateEntity updateEntity) {
        topImage = (ImageView) findViewById(R.id.iv_top);
        titleView = (TextView) findViewById(R.id.tv_title);
        updateInfoView = (TextView) findViewById(R.id.tv_update_info);
        updateButton = (Button) findViewById(R.id.btn_update);
        backgroundButton = (Button) findViewById(R.id.btn_background_update);
        ignoreView = (TextView) findViewById(R.id.tv_ignore);
        progressBar = (NumberProgressBar) findViewById(R.id.npb_progress);
        closeLayout=(LinearLayout)findViewById(R.id.ll_close);
        closeImage=(ImageView)findViewById(R.id.iv_close);
        updateEntity2 = updateEntity;
        updateController = getUpdateManager();
        titleView.setText(updateEntity.getVersionName());
        updateInfoView.setText(updateEntity.getUpdateContent());
        updateButton.setOnClickListener(this);
        backgroundButton.setOnClickListener(this);
        ignoreView.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }


    /**
     * Swaps the progress bar for the install button and replaces its click listener, so later taps
     * go to handleFile instead of onClick.
     */
    private void bindInstallButton(final File apkFile) {

        progressBar.setVisibility(View.GONE);
        updateButton.setText(R.string.xupdate_lab_install);
        updateButton.setVisibility(View.VISIBLE);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleFile(apkFile);
            }
        });
    }

    /**
     * Each callback changes views only while the dialog is showing, so events after dismissal
     * leave the hidden views alone.
     */
    private DownloadListener downloadListener =  new DownloadListener() {

        @Override
        public void onStart() {
            if (isShowing()) {
                progressBar.setVisibility(View.VISIBLE);
                updateButton.setVisibility(View.GONE);
                backgroundButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onProgress(float progress, long total) {
            if (isShowing()) {
                // Scales the fraction by 100 and rounds it, so 0.456 shows as 46 out of a maximum
                // of 100.
                progressBar.setProgress(Math.round(progress * 100));
                progressBar.setMax(100);
            }
        }

        @Override
        public boolean verify(File file) {
            if (isShowing()) {
                backgroundButton.setVisibility(View.GONE);
                // A forced update keeps the dialog open with an install button; any other update
                // just closes it.
                if (updateEntity2.isForce()) {
                    bindInstallButton(file);
                } else {
                    dismiss();
                }
            }
            // Returns true whether or not the dialog is showing.
            return true;
        }

        @Override
        public void onError(Throwable throwable) {
            if (isShowing()) {
                dismiss();
            }

        }
    };

    private void startUpdate() {
        // When a valid APK already exists for this entity, the download is skipped.
        if (ApkFileUtils.isApkValid(updateEntity2)) {
            beforeDownload();
            if (!updateEntity2.isForce()) {
                dismiss();
            } else {
                File apkFile = ApkFileUtils.getApkFile(updateEntity2);
                bindInstallButton(apkFile);
            }

        } else {
        // Otherwise the controller downloads, reporting through downloadListener.
        updateController.handleUpdate(updateEntity2, downloadListener);
        }
    }

    private void beforeDownload(){
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_update) {
            //点击按钮升级
            if (ContextCompat.checkSelfPermission(
                    getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The request goes through the controller's context, which must be an Activity for
                // this cast; the update does not start here, so the user taps again after
                // granting.
                ActivityCompat.requestPermissions(
                        (Activity) updateController.getContext(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            } else {
                startUpdate();
            }

        } else if (id == R.id.btn_background_update) {
            //后台安装
            updateController.destroy();
            dismiss();

        } else if (id == R.id.iv_close) {
                // Close only pauses the controller, unlike background update, which destroys it.
                updateController.pause();
                dismiss();

        } else if (id == R.id.tv_ignore) {
            //忽略版本
            dismiss();
        }
    }

    private void handleFile(File file){
    }
}
