package com.teltedor.danabersama.util

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.teltedor.danabersama.data.bean.FcmNotification
import com.teltedor.danabersama.ui.activity.LaunchActivity

/**
 * Shows a push message as a system notification. A tap opens LaunchActivity with the message's
 * router_url, page_param, page_theme and type, which the launcher forwards to the main screen.
 */
class NotificationManager {

    fun showFcmNotif(context: Context, notification: FcmNotification) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.applicationInfo.loadLabel(context.packageManager)
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, channelName, android.app.NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = Intent(context, LaunchActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("router_url", notification.routerUrl)
            putExtra("page_param", notification.routerParam)
            putExtra("page_theme", notification.pageTheme)
            putExtra("type", notification.type)
        }
        // Each message gets its own id, so a later message neither replaces this one nor its tap
        // intent.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(notification.title)
            .setContentText(notification.content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.content))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        manager.notify(notificationId, builder.build())
    }

    companion object {
        /** The channel DebugActivity opens in the system settings. */
        private const val CHANNEL_ID = "default"
    }
}
