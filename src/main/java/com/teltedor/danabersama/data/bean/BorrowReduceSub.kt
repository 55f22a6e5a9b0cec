/*
 * Wraps one requisition number string, serialized under the key requisitionNumber.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class BorrowReduceSub(
    @SerializedName("requisitionNumber")
    var requisitionNumber: String? = ""
)
