/*
 * Holds one repayment instalment as read from JSON by Gson; field names match the JSON keys, and
 * the class can also go through Java serialization.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin gives a no-argument constructor and Gson keeps "" or 0
 * for absent keys; an explicit JSON null still gives null. Amounts are strings except interest,
 * which is an Int.
 */
data class RepaymentPlan(

    //资金
    @SerializedName("capital")
    var capital: String? = "",

    //当前分期数
    @SerializedName("currentInstalment")
    var currentInstalment: Int? = 0,

    //利息
    @SerializedName("interest")
    var interest: Int? = 0,

    //还款日期
    @SerializedName("repaymentDate")
    var repaymentDate: String? = "",

    //总分期
    @SerializedName("totalInstalment")
    var totalInstalment: Int? = 0,

    //总额
    @SerializedName("total")
    var total: String? = "",

    //打折金额
    @SerializedName("discountAmount")
    var discountAmount: String? = ""

) : Serializable
