/*
 * Builds AppState.deviceToken as one space-separated string: the system http.agent, app name and
 * channel, platform, then userId, GPS coordinates and a stored fingerprint, each added only when
 * available. Each call rebuilds the whole string, so it has to run again after login or a location
 * change for those parts to appear.
 */
package com.teltedor.danabersama.util

import android.annotation.SuppressLint
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.util.service.LoginService

@SuppressLint("ObsoleteSdkInt")
fun getSystemUserAgent(): String {
    // Kept only if reading or escaping the property throws; a missing property yields an empty
    // string instead.
    var ua = "Android "
    try {
        var userAgent = System.getProperty("http.agent") ?: ""
        val sb = StringBuffer()

        val length = userAgent.length
        for (i in 0 until length) {
            val c = userAgent[i]
            if (c.code > 31 && c.code < 127) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        ua = sb.toString()
    } catch (e: Exception) {
    }
    return ua
}

fun initUserAgent() {
    val channel = "AppChannel/${AppState.appChannel}"

    // Plain assignment drops any segments added by an earlier call.
    AppState.deviceToken =
        getSystemUserAgent() + " AppName/Kredito/v3.5.9 $channel PlatformType/android"
    if (LoginService.isLogined()) {
        // Assumes takeUserInfo returns non-null whenever isLogined is true; otherwise the !!
        // throws.
        AppState.deviceToken += " userId/${LoginService.takeUserInfo()!!.userId}"
    }
    if (AppState.lastGps != null) {
        AppState.deviceToken += " Latitude/${AppState.lastGps?.latitude} Longitude/${AppState.lastGps?.longitude}"
    }
    val finger = SPUtils.getInstance().getString("fingermark")
    // An empty stored fingerprint is treated like a missing one.
    if (finger != null && finger.isNotEmpty()) {
        AppState.deviceToken += " Fingerprint/$finger"
    }

}
