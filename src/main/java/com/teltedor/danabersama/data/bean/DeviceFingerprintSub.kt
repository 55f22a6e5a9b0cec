/*
 * Carries a scene code, fingerprint and vendor name, plus an optional credit order number.
 */
package com.teltedor.danabersama.data.bean

data class DeviceFingerprintSub(
    var sceneCode: Int,
    var fingerprint: String,
    var vendorName: String,
    var creditOrderNumber: String? = null,
)
