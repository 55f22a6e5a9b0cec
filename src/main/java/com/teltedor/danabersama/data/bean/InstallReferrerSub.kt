package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * The install referrer as Google Play reports it, sent by GoogleplayAds.upLoadInstallReferrer.
 */
data class InstallReferrerSub(
    @SerializedName("installReferrer")
    var installReferrer: String? = ""
)
