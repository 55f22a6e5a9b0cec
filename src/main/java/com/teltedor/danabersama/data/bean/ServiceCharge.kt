/*
 * Service charge entry with phase, total amount and type; all three are strings, so totalAmount
 * must be parsed before any arithmetic.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class ServiceCharge(
    @SerializedName("serviceChargePhase")
    var serviceChargePhase: String? ="",
    @SerializedName("totalAmount")
    var totalAmount: String? ="",
    @SerializedName("type")
    var type: String? ="",
)
