/*
 * Carries order identifiers, a nikUsageType value, phone details and a needReverifyOtp number that
 * defaults to 0, each bound by Gson to the JSON key named in its @SerializedName.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class PhotoSubmitRec(
    @SerializedName("creditOrderId")
    var creditOrderId: String? = "",
    @SerializedName("creditOrderNumber")
    var creditOrderNumber: String? = "",
    @SerializedName("nikUsageType")
    var nikUsageType: String? = "",
    @SerializedName("usagePhoneEnd")
    var usagePhoneEnd: String? = "",
    @SerializedName("needReverifyOtp")
    var needReverifyOtp: Int? = 0,
    @SerializedName("usageMobilePhone")
    var usageMobilePhone: String? = ""
)
