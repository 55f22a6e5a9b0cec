/*
 * Gson-mapped record that nests a LiveBodyInfoSub alongside the nik and oldUserInfoId strings.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Property sub maps to the JSON key "biopsy".
 */
data class PhoneChangeLiveBodyInfoSub(
    @SerializedName("nik")
    var nik: String? = null,

    @SerializedName("biopsy")
    var sub: LiveBodyInfoSub? = null,

    @SerializedName("oldUserInfoId")
    var oldUserInfoId: String? = null
)
