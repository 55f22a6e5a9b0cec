/*
 * Keeps one SharedPreferences wrapper per file name in a map guarded by synchronized, so every
 * getInstance call with the same name returns the same object. The put methods save with apply,
 * which updates memory at once and writes to disk in the background.
 */
package com.teltedor.danabersama.util

import android.content.Context
import android.content.SharedPreferences
import com.teltedor.danabersama.AppState

/**
 * Key-value storage in the app's SharedPreferences; getInstance() is the default file, getInstance(name)
 * a file of its own.
 */
class SPUtils private constructor(private val preferences: SharedPreferences) {

    fun put(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun put(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun put(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * A missing key, or one stored as null, reads as an empty string.
     */
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)

    /**
     * A missing key reads as -1 unless the caller passes another default.
     */
    fun getLong(key: String, defaultValue: Long = -1L): Long = preferences.getLong(key, defaultValue)

    fun clear(isCommit: Boolean = false) {
        val editor = preferences.edit().clear()
        // commit writes synchronously and blocks the caller, while apply returns at once.
        if (isCommit) editor.commit() else editor.apply()
    }

    companion object {
        private val instances = HashMap<String, SPUtils>()

        @JvmStatic
        @JvmOverloads
        fun getInstance(name: String = "spUtils"): SPUtils = synchronized(instances) {
            instances.getOrPut(name) {
                SPUtils(AppState.myApp.getSharedPreferences(name, Context.MODE_PRIVATE))
            }
        }
    }
}
