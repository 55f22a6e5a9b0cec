/*
 * Holds the process-wide Application used as the update context, and builds and shows update
 * dialogs. The singleton must receive the Application through init2 before getContext is used, or
 * checkInit throws an error. UpdateBuilder wires up a default listener, a default controller and
 * an entity backed by HttpDownloader, then fills the entity through chained setters. show hands
 * the controller and entity to the dialog before displaying it.
 */
package download.callback;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.teltedor.mainlibrary.widget.versionupdate.entity.UpdateEntity;

import download.HttpDownloader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>描述：建造者总入口
 */
public class UpdateManager {

    private static UpdateManager instance;

    /**
     * Double-checked locking creates the instance once; the inner null check stops two threads
     * that both saw null from each creating an instance.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }


    private Application application;


    private Application getApplication() {
        checkInit();
        return application;
    }


    public static Context getContext() {
        return getInstance().getApplication();
    }

    /**
     * Fails fast with an error when init2 has not yet stored an Application.
     */
    private void checkInit() {
        if (application == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 XUpdate.get().init() 初始化！");
        }
    }


    public void init2(Application application) {
        this.application = application;
    }


    public static class UpdateBuilder {

        Context context;

        UpdateController controller;

        UpdateEntity entity;

        UpdateListener listener;

        com.teltedor.mainlibrary.widget.versionupdate.widget.BaseUpdateDialog dialog;

        /**
         * Wires the defaults: the controller gets this context and the default listener, and the
         * entity gets an HttpDownloader as its download service, so a builder can be shown after
         * only the entity setters.
         */
        public UpdateBuilder(@NonNull Context context) {

            this.context = context;

            listener = new com.teltedor.mainlibrary.widget.versionupdate.DefaultUpdateListener();
            controller = new DefaultUpdateController();
            controller.setContext(context);
            if (dialog == null) {
                dialog = new com.teltedor.mainlibrary.widget.versionupdate.widget.DefaultUpdateDialog(context);
            }
            controller.setListener(listener);


            entity = new UpdateEntity();
            entity.setIUpdateHttpService(new HttpDownloader());
        }


        /**
         * This is the root under which ApkFileUtils looks for the APK, inside a subfolder named
         * after the version name.
         */
        @NotNull
        public UpdateBuilder setApkCacheDir(@NotNull String apkCacheDir) {
            entity.setApkCacheDir(apkCacheDir);
            return this;
        }


        @NotNull
        public UpdateBuilder setUpdateContent(@Nullable String updateContent) {

            entity.setUpdateContent(updateContent);
            return this;
        }

        /**
         * A replacement dialog is ignored while the current dialog is showing, so the visible
         * dialog keeps its state; the builder is returned either way.
         */
        public UpdateBuilder setDialog(com.teltedor.mainlibrary.widget.versionupdate.widget.BaseUpdateDialog dialog) {
            if (this.dialog != null && this.dialog.isShowing()) {
                return this;
            }
            this.dialog = dialog;
            return this;
        }

        @NotNull
        public UpdateBuilder setDownloadUrl(@NotNull String downloadUrl) {
            entity.setDownloadUrl(downloadUrl);
            return this;
        }


        @NotNull
        public UpdateBuilder setForce(boolean isForce) {
            entity.setForce(isForce);
            return this;
        }

        /**
         * This is the value ApkFileUtils.isApkValid compares against; if it is left null or empty,
         * that check always fails.
         */
        @NotNull
        public UpdateBuilder setMd5(@Nullable String md5) {
            entity.setMd5(md5);
            return this;
        }

        @NotNull
        public UpdateBuilder setVersionName(@Nullable String versionName) {
            entity.setVersionName(versionName);
            return this;
        }


        /**
         * Uses the current dialog: the default one from the constructor unless setDialog replaced
         * it.
         */
        public void show() {
            dialog.setUpdateController(controller);
            dialog.setUpdateEntity(entity);
            dialog.show();
        }
    }

}
