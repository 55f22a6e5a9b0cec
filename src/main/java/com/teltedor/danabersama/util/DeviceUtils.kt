package com.teltedor.danabersama.util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.teltedor.danabersama.AppState
import java.net.Inet4Address
import java.net.NetworkInterface

object DeviceUtils {
    /** The first non-loopback IPv4 address of the device, or "" without one. */
    fun getLocalIp(): String = try {
        NetworkInterface.getNetworkInterfaces().toList()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The SIM operator's name, or "" without a SIM. */
    fun getProviderName(): String =
        (AppState.myApp.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simOperatorName ?: ""

    fun getOs(): String = "Android " + Build.VERSION.RELEASE
}
