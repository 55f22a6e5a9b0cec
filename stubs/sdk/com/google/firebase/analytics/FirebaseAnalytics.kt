// Stand-in for Firebase Analytics: no analytics service here, so events and user properties go to the Android log; the instance id is a per-install id.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.InstallIds

class FirebaseAnalytics private constructor(private val context: Context) {

    private val userProperties = LinkedHashMap<String, String?>()
    private var userId: String? = null

    val appInstanceId: Task<String>
        get() = Tasks.forResult(InstallIds.get(context, "app_instance_id"))

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "event $name $params (user $userId, properties $userProperties)")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics(context.applicationContext).also { instance = it }
    }
}
