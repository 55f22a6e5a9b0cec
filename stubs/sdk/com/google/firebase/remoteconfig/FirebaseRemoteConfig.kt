// Stand-in for Firebase Remote Config: no config service here, so a fetch fails and every value reads as empty, as before any fetch.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseRemoteConfig private constructor() {

    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IOException("Remote Config service is not available in this build"))

    /** Nothing is ever fetched, so no key has an activated value. */
    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue("")

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
