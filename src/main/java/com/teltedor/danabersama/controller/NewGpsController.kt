package com.teltedor.danabersama.controller

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.bean.GpsBean

/**
 * Keeps the device's last known location in AppState.lastGps, where the user agent reads it.
 */
object NewGpsController {

    /**
     * Without a location permission, or when no provider knows a location, lastGps is left as it
     * was. Of several providers the newest fix is taken.
     */
    fun initLocation(context: Context) {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!granted) return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        try {
            var newest: Location? = null
            for (provider in locationManager.getProviders(true)) {
                val location = locationManager.getLastKnownLocation(provider) ?: continue
                if (newest == null || location.time > newest.time) {
                    newest = location
                }
            }
            newest?.let {
                AppState.lastGps = GpsBean(it.latitude, it.longitude, it.time)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }
}
