/*
 * Gson request body carrying a single credit order id.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CreditOrderConfirmSub(
    @SerializedName("creditOrderId")
    var creditOrderId: String? = ""
)
