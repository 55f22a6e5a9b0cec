@file:JvmName("AppState")

package com.teltedor.danabersama

import android.content.Intent
import com.teltedor.danabersama.data.bean.GpsBean

/**
 * Assigned in MyApplication.onCreate. Reading it before then throws
 * UninitializedPropertyAccessException.
 */
lateinit var myApp: MyApplication
var isUpdateRequired = false

var isPermissionGranted = false
var lastActiveTime = 0L
var lastGps: GpsBean? = null
/**
 * Starts as an empty string, not null; callers may need to check for both.
 */
var pushToken: String? = ""
var deviceToken: String = ""
var isReady = false
var isOnboarded = false
var isAdShown = false
var tagList: List<String>? = null

var startTime: Long = 0L
var endTime: Long = 0L

var appChannel: String = ""

var isNetworkAvailable = false
var isNoticeShown = false
var launchIntent: Intent? = null
