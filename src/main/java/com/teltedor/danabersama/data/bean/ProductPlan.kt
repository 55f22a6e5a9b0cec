/*
 * Holds one loan product plan that Gson fills from JSON, with every field nullable or given a
 * default, and turns its duration description into a localized tag label. getTagString reads only
 * durationDes. A trailing D, M or Y, in either case, picks a day, month or year string resource,
 * which is filled with the text before that letter. Any other value is returned as is, and a null
 * description yields an empty string.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import com.kredito.fintek.R
import com.teltedor.danabersama.data.TagEntity
import com.teltedor.danabersama.util.res2String

data class ProductPlan(
    @SerializedName("duration")
    var duration: Int? = 0,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("monthlyRepaymentAmount")
    var monthlyRepaymentAmount: Long? = null,
    @SerializedName("rateType")
    var rateType: String? = "",
    @SerializedName("repayType")
    var repayType: String? = "",
    @SerializedName("totalPeriodsNumber")
    var totalPeriodsNumber: String? = "",
    @SerializedName("repaymentPeriod")
    var repaymentPeriod: String? = "",
    @SerializedName("repaymentPeriodUnit")
    var repaymentPeriodUnit: String? = "",
    var tag: String = "",
    @SerializedName("loanAmount")
    var loanAmount: Long? = 0L,
    @SerializedName("productType")
    var productType: String? = null,
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("minRequestAmount")
    var minRequestAmount: String? = null,
    @SerializedName("durationDes")
    var durationDes: String? = null
) : TagEntity {
    override fun getTagString(callback: (tag: String) -> Unit): String {
        return durationDes?.let {
            when {
                // For example, "30D" drops its last character and formats tag_day_text with "30";
                // the remaining text is not checked to be numeric.
                it.endsWith("D", true) -> {
                    res2String(
                        R.string.tag_day_text,
                        it.substring(0, it.length - 1)
                    )
                }

                it.endsWith("M", true) -> {
                    res2String(
                        R.string.tag_month_text,
                        it.substring(0, it.length - 1)
                    )
                }

                it.endsWith("Y", true) -> {
                    res2String(
                        R.string.tag_year_text,
                        it.substring(0, it.length - 1)
                    )
                }

                else -> {
                    // Values with no known unit letter, including an empty string, come back
                    // unchanged.
                    it
                }
            }
        } ?: ""
    }
}
