/*
 * Holds one record entry that Gson reads from JSON, with each property bound to its JSON key
 * through @SerializedName. Instances are plain mutable holders, and the data class supplies
 * equality, hashCode and copy over all listed properties.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * Keys missing from the JSON then keep their defaults: 0, 0L or an empty string, or null for the
 * lists, appOrderStatus and the bank account fields. An explicit JSON null still gives null
 * because every type is nullable. requestAmount and repaymentDate stay strings, so this class does
 * no number or date parsing.
 */
data class LoadRecordItem(

    @SerializedName("confirmTime")
    var confirmTime: Long? = 0L,

    @SerializedName("financeOrderStatus")
    var financeOrderStatus: Int? = 0,

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("penTime")
    var penTime: Long? = 0L,

    @SerializedName("productType")
    var productType: String? = "",

    @SerializedName("refuseReason")
    var refuseReason: String? = "",

    @SerializedName("rejectionReason")
    var rejectionReason: Int? = 0,

    @SerializedName("requestAmount")
    var requestAmount: String? = "",

    @SerializedName("requisitionStatus")
    var requisitionStatus: Int? = 0,

    @SerializedName("userOperation")
    var userOperation: Int? = 0,

    @SerializedName("overdueInstalment")
    var overdueInstalment: Int? = 0,

    @SerializedName("totalInstalment")
    var totalInstalment: Int? = 0,

    @SerializedName("isCurrentPeriod")
    var isCurrentPeriod: Int? = 0,

    @SerializedName("repaymentDate")
    var repaymentDate: String? = "",

    @SerializedName("isGoodsInstalment")
    var isGoodsInstalment: Int? = 0,

    @SerializedName("rejectFields")
    var rejectFields: ArrayList<String>? = null,

    @SerializedName("auditRemarks")
    var auditRemarks: ArrayList<String>? = null,

    @SerializedName("appOrderStatus")
    var appOrderStatus: String? = null,

    @SerializedName("requisitionBankAccount")
    var requisitionBankAccount: String? = null,

    @SerializedName("userCurrentBankAccount")
    var userCurrentBankAccount: String? = null,

    @SerializedName("sameAsUserBankAccount")
    var sameAsUserBankAccount: Int? = 0,

    @SerializedName("belongToAbatement")
    var belongToAbatement: Int? = 0


)
