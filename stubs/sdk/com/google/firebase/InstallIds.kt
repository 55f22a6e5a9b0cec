// Part of the Firebase stand-in: per-install identifiers (random UUIDs made once and kept in SharedPreferences) and the application context.
package com.google.firebase

import android.content.Context
import java.util.UUID

internal object InstallIds {

    private const val PREFS = "firebase_stand_in"

    @Synchronized
    fun get(context: Context, key: String): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(key, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(key, id).apply()
        return id
    }

    /** The running application, for callers that pass no context (FirebaseMessaging.getInstance()). */
    fun applicationContext(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
