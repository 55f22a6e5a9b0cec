/*
 * Carries four nullable strings that Gson maps to the JSON keys given in each annotation, each
 * defaulting to an empty string.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class ChangePayCodeSub(@SerializedName("transactionPassword") var transactionPassword: String? = "",
                            @SerializedName("verificationCode") var verificationCode: String? = "",
                            @SerializedName("sequenceId") var sequenceId: String? = "",
                            @SerializedName("nik") var nik: String? = "")
