/*
 * Small system helpers for clipboard copy, app version and package name lookups through
 * PackageManager, and a notification-permission check. The lookups and the permission check return
 * a fallback value instead of throwing.
 */
package com.teltedor.danabersama.util

import android.content.ClipboardManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.teltedor.danabersama.myApp

object SystemUtils {

    /**
     * 复制文本
     */
    fun copy( content: String?, context: Context) {
        if (content == null) {
            return
        }
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The trim removes leading and trailing characters whose code is at or below a space,
        // which includes control characters as well as spaces.
        cmb.text = content.trim { it <= ' ' }
    }

    fun getAppVersion() : String {
        try {
            return myApp.packageManager.getPackageInfo(
                    myApp.packageName,
                    0
                ).versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returned when the package lookup throws.
        return "0"

    }

    /**
     * Synchronized on the SystemUtils object, so concurrent calls run one at a time.
     */
    @Synchronized
    fun getPackageName(context: Context): String {
        try {

            return context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).let {
                    // An empty package name is replaced with the same fixed name that is returned
                    // when the lookup throws.
                    if (it.packageName == "") {
                        "com.kredito.fintek"
                    } else {
                        it.packageName
                    }
                }

        } catch (e: Exception) {
            e.printStackTrace()

        }
        return "com.kredito.fintek"
    }

    // 判断是否有通知栏权限
    fun isNotificationEnabled(context: Context): Boolean {

        return try {
            // Any exception from this check yields false.
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
