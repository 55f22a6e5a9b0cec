/*
 * Gson-mapped holder of a UserContact list, with necessaryContactNumber defaulting to 3 when
 * absent, and an optional office telephone.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class UserContactRecV2(
    @SerializedName("necessaryContactNumber")
    var necessaryContactNumber: Int? = 3,
    @SerializedName("dtoList")
    var dtoList: ArrayList<UserContact>? =arrayListOf(),
    @SerializedName("officeTel")
    var officeTel: String? = null
)
