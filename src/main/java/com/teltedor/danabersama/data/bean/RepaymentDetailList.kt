/*
 * Describes one instalment of a repayment schedule as Gson parses it. The instalment numbers, date
 * and amount arrive as strings, while repaid arrives as an integer.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class RepaymentDetailList(
    @SerializedName("repaid")
    var repaid: Int? = 0,
    @SerializedName("currentInstalment")
    var currentInstalment: String? = "",
    @SerializedName("totalInstalment")
    var totalInstalment: String? = "",
    @SerializedName("repaymentDate")
    var repaymentDate: String? = "",
    @SerializedName("shouldRepayAmount")
    var shouldRepayAmount: String? = ""
)
