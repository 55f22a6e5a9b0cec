/*
 * Groups a vendor transaction, order number and bill id as strings from JSON, each empty by
 * default.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class VendorSub(
    @SerializedName("vendorTransaction")
    var vendorTransaction: String? = "",
    @SerializedName("orderNumber")
    var orderNumber: String? = "",
    @SerializedName("billId")
    var billId: String? = ""
)
