/*
 * Carries a single loan amount as a nullable Long that defaults to 0.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class BorrowProductSub(
    @SerializedName("loanAmount")
    var loanAmount: Long? = 0,
)
