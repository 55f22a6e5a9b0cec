// Stand-in for Firebase Cloud Messaging: no push service here, so the token is a per-install id and topic subscriptions fail.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.InstallIds
import java.io.IOException

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Tasks.forResult(InstallIds.get(InstallIds.applicationContext(), "messaging_token"))

    fun subscribeToTopic(topic: String): Task<Void> =
        Tasks.forException(IOException("Push service is not available in this build; topic $topic not subscribed"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
