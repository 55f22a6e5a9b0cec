/*
 * Receives Firebase Cloud Messaging messages and, when the data payload is non-empty, copies its
 * keys into an FcmNotification that NotificationManager displays; an empty payload is only logged.
 * A refreshed registration token calls LoginService.initInfo(null).
 */
package com.teltedor.danabersama.service

import android.os.Build
import androidx.annotation.RequiresApi
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.teltedor.danabersama.data.bean.FcmNotification
import com.teltedor.danabersama.util.NotificationManager
import com.teltedor.danabersama.util.service.LoginService
import com.orhanobut.logger.Logger

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val logTag = MyFirebaseMessagingService::class.java.simpleName

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.t(logTag).d("Message data payload: " + remoteMessage.data)

            val map = remoteMessage.data

            // Each field is read by key, so a key missing from the payload yields null for that
            // field rather than an error.
            val meg = FcmNotification(
                map["type"],
                map["title"],
                map["body"],
                map["router_url"],
                map["page_param"],
                map["page_theme"]
            )

            NotificationManager().showFcmNotif(this, meg)
        } else {
            Logger.t(logTag).d("消息推送的参数异常")
        }
    }

    override fun onNewToken(token: String) {
        // The new token argument is not passed on; the only step taken is LoginService.initInfo
        // with null.
        LoginService.initInfo(null)
    }
}
