/*
 * Holds process-wide mutable state in a single object that other code reads and writes directly,
 * with no synchronization. MyApplication stores itself and the channel name here through the
 * top-level delegates, and other code reads the token, GPS and timing fields. The accessor
 * functions and top-level properties all read or write these same fields.
 */
package com.teltedor.danabersama

import android.content.Intent
import com.teltedor.danabersama.data.bean.GpsBean

/**
 * The process-wide state. Callers read it as properties and in accessor form
 * (AppState.getMyApp(), AppState.isReady()); the top-level names below serve the files that
 * import them directly.
 */
object AppState {
    /**
     * Reading this before MyApplication.onCreate assigns it, through the delegate below, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myApp: MyApplication
    var updateRequired = false

    private var permissionGranted = false
    private var lastActiveTime = 0L
    var lastGps: GpsBean? = null
    /**
     * Starts as an empty string, but setPushToken can store null, so readers must handle both.
     */
    var pushToken: String? = ""
    var deviceToken: String = ""
    private var ready = false
    var onboarded = false
    var adShown = false
    var tagList: List<String>? = null

    var startTime: Long = 0L
    var endTime: Long = 0L

    var appChannel: String = ""
    val channel get() = appChannel

    private var networkAvailable = false
    var isNoticeShown = false
    var launchIntent: Intent? = null
    var homePageViewTime = 0L

    /**
     * The JvmName annotations rename these functions on the JVM, because the properties already
     * generate getters with the same signatures.
     */
    @JvmName("application") fun getMyApp() = myApp
    @JvmName("channelName") fun getAppChannel() = appChannel
    fun isPermissionGranted() = permissionGranted
    fun setPermissionGranted(granted: Boolean) { permissionGranted = granted }
    fun setLastActiveTime(time: Long) { lastActiveTime = time }
    fun isReady() = ready
    fun setReady(ready: Boolean) { this.ready = ready }
    fun isOnboarded() = onboarded
    fun isAdShown() = adShown
    fun setNetworkAvailable(available: Boolean) { networkAvailable = available }
}

/**
 * These delegate to AppState's properties, so assigning the top-level name writes the object's
 * field.
 */
var myApp: MyApplication by AppState::myApp
var appChannel: String by AppState::appChannel
val lastGps get() = AppState.lastGps
/**
 * The names differ from their sources: this one returns startTime, and the next returns endTime.
 */
val appQueryIntervalTime get() = AppState.startTime
val appQueryLimitTime get() = AppState.endTime
val BASE_USER_AGENT get() = AppState.deviceToken

fun getPushToken() = AppState.pushToken
fun setPushToken(token: String?) { AppState.pushToken = token }
fun setLastActiveTime(time: Long) = AppState.setLastActiveTime(time)
fun setHomePageViewTime(time: Long) { AppState.homePageViewTime = time }
