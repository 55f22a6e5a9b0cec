/*
 * Maps one transaction record detail from JSON through Gson.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key orderAmount fills the property amount; orderTime is a Long, and the rest are
 * strings defaulting to empty.
 */
data class TransactionRecordDetail(
    @SerializedName("id")
    var id:String? = "",

    @SerializedName("orderTime")
    var orderTime:Long?= 0 ,

    @SerializedName("orderSource")
    var orderSource: String? = "",

    @SerializedName("orderType")
    var orderType: String? = "",

    @SerializedName("operationType")
    var operationType: String? = "",

    @SerializedName("orderAmount")
    var amount: String? = "",

    @SerializedName("fromRdlAcctType")
    var fromRdlAcctType: String? = "",
)
