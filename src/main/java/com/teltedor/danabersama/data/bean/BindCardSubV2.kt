/*
 * Carries the bank account, identity, sequence and verification values for a card binding, read
 * and written by Gson under the annotated JSON keys.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Only the last two properties default to null, and Gson by default leaves null fields out of the
 * JSON it writes.
 */
data class BindCardSubV2(
    @SerializedName("accountName")
    var accountName: String?,
    @SerializedName("bankCode")
    var bankCode: String?,
    @SerializedName("accountNumber")
    var accountNumber: String?,
    @SerializedName("nik")
    var nik: String?,
    @SerializedName("sequenceId")
    var sequenceId: String?,
    @SerializedName("verificationCode")
    var verificationCode: String?,


    @SerializedName("transactionPassword")
    var transactionPassword: String? = null,
    @SerializedName("situation")
    var situation: String? = null
)
