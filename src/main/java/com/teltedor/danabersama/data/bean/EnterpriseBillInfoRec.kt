/*
 * Gson model of a repayment bill: id, amount, account number and service phone, all strings
 * defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class EnterpriseBillInfoRec(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("repaymentAmount")
    var repaymentAmount: String? = "",
    @SerializedName("accountNo")
    var accountNo: String? = "",
    @SerializedName("customerServiceTel")
    var customerServiceTel: String? = "")
