/*
 * Builds one signing request for Gson by nesting a RequestInfo and a DeviceInfo beside the sign
 * type, order numbers and PIN.
 */
package com.teltedor.danabersama.vida.bean

import com.google.gson.annotations.SerializedName

data class SignRequest(
    @SerializedName("signType")
    var signType: String? = null,
    @SerializedName("orderNumbers")
    var orderNumbers: ArrayList<String>? = null,
    @SerializedName("transactionPin")
    var transactionPin: String? = null,
    @SerializedName("requestInfo")
    var requestInfo: RequestInfo? = null,
    @SerializedName("device")
    var device: DeviceInfo? = null,

    )
