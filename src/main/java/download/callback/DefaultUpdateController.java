/*
 * Remembers the update entity it is handed and passes that entity on to the registered listener.
 * Later it installs the cached APK that belongs to the same entity. setListener must come before
 * handleUpdate, and setContext and handleUpdate must both come before install, because those
 * methods read the stored fields.
 */
package download.callback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltedor.mainlibrary.widget.versionupdate.entity.UpdateEntity;

import java.io.File;

import updateutil.ApkFileUtils;
import updateutil.ApkInstaller;

/**
 * <p>描述：默认更新提示控制器
 */
public class DefaultUpdateController implements UpdateController {

    private Context context;

    private UpdateListener listener;

    private UpdateEntity entity;

    @Override
    public void handleUpdate(@NonNull UpdateEntity updateEntity, @Nullable DownloadListener downloadListener) {
        // Stored so that install can later find the same cached APK file.
        entity = updateEntity;
        listener.onUpdate(updateEntity, downloadListener);
    }


    @Override
    public void pause() {

    }

    @Override
    public void install() {
        // The path is rebuilt from the entity's cache dir, version name and download URL.
        File apkFile = ApkFileUtils.getApkFile(entity);
        ApkInstaller.install(context, apkFile);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }


}
