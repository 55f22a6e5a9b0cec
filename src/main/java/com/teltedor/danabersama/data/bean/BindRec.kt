/*
 * Describes one bank entry with a code, a name and three integer flags, parsed by Gson.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys code and name fill bankCode and bankName, and every property has a default.
 */
data class BindRec(
    @SerializedName("code")
    var bankCode: String? = "",
    @SerializedName("name")
    var bankName: String? = "",
    @SerializedName("isCommon")
    var isCommon: Int? = 0,
    @SerializedName("isDefault")
    var isDefault: Int? = 0,
    @SerializedName("isRecommend")
    var isRecommend: Int? = 0
)
