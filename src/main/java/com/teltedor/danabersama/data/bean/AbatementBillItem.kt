package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 减免账单附属明细
 */
data class AbatementBillItem(
    @SerializedName("billAmount") var billAmount: Long? = 0,
    @SerializedName("abatementAmount") var abatementAmount: Long? = 0,
    @SerializedName("repaymentDate") var repaymentDate: Long? = 0,
    @SerializedName("billMonth") var billMonth: String? = "",
    @SerializedName("businessType") var businessType: String? = "",
    @SerializedName("billId") var billId: String? = "", //对应的账单
)
