/*
 * Location with update time; all three default to -1, and only longitude is non-nullable.
 */
package com.teltedor.danabersama.data.bean

data class GpsBean(
    var latitude: Double? = -1.0,
    var longitude: Double = -1.0,
    var upDataTime: Long? = -1,
)
