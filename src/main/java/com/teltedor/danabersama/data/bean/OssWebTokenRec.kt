/*
 * Gson maps server JSON with an access id, expiry, host, policy and signature onto this class.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON stay empty strings.
 */
data class OssWebTokenRec(
    @SerializedName("accessid")
    var accessid: String? = "",

    @SerializedName("expire")
    var expire: String? = "",

    @SerializedName("host")
    var host: String? = "",

    @SerializedName("policy")
    var policy: String? = "",

    @SerializedName("signature")
    var signature: String? = ""
)
