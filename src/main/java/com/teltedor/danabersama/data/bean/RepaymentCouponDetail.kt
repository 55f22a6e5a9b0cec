/*
 * Carries a coupon's name, which Gson parses from the JSON key name.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class RepaymentCouponDetail(
    @SerializedName("name")
    var name: String? = ""
)
