/*
 * Bundles a push token with fingermark, device info and app instance id, all nullable.
 */
package com.teltedor.danabersama.data.bean

data class FcmToken(
    var fcmToken : String? = "",
    var fingermark : String? = "",
    var device : DeviceInfo? = null,
    var appInstanceId : String? = ""
)
