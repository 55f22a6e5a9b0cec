package cn.zenbedex.android.device;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * 获取当前应用的PackageInfo
 */
final class PackageInfoHandler implements InvokeHandler {
    private Context context;                // 上下文

    PackageInfoHandler(BaseDevice baseDevice, Context context) {
        this.context = context;
    }

    /**
     * 通过PackageManager获取应用信息，失败时返回null
     */
    private PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
        }

        return packageInfo;
    }

    @Override
    public final Object invoke() {
        return getPackageInfo();
    }
}
