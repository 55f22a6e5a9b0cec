/*
 * Launches the system package installer for an APK file, in a new task.
 */
package updateutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * <p>描述：APK安装管理器</p>
 */
public final class ApkInstaller {

    /**
     * 安装App
     */
    public static void install(Context context, File file) {
        //执行安装的动作
        Intent intent = new Intent();
        // NEW_TASK is needed so the activity can start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        //判读版本是否在7.0以上
        Uri uri;
        // From Android 7.0 (API 24), file URIs may not be shared with other apps, so a
        // FileProvider content URI under the packageName.versionProvider authority is used, and
        // the installer is granted read access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
