/*
 * Holds account holder name, bank name and card number as nullable strings defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class BorrowBankInfo(
    @SerializedName("bankAccountUserName")
    var bankAccountUserName: String? = "",
    @SerializedName("bankName")
    var bankName: String? = "",
    @SerializedName("cardNumber")
    var cardNumber: String? = ""
)
