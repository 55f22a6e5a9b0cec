/*
 * Holds version and update details; only latestVersion and defaultChannel have defaults, so
 * callers must pass every other field.
 */
package com.teltedor.danabersama.data.bean

data class VersionInfo(
    var latestVersion: String? = "",
    var releaseNote: String?,
    var downloadUrl: String?,
    var forceUpdate: Int?,
    var canUpdate: Int,
    var apkSignature: String?,
    var defaultChannel: String? = null
)
