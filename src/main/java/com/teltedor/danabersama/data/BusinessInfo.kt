/*
 * Gson maps the JSON key order_id onto orderId, null by default.
 */
package com.teltedor.danabersama.data

import com.google.gson.annotations.SerializedName

data class BusinessInfo(
    @SerializedName("order_id")
    var orderId: String? = null
)
