/*
 * Models one instalment term option read from JSON via Gson and turns its duration code into a
 * localized tag: a trailing D, M or Y, in either case, picks a day, month or year string resource
 * filled with the number before it.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import com.kredito.fintek.R
import com.teltedor.danabersama.data.TagEntity
import com.teltedor.danabersama.util.res2String

data class InstalmentDurationArray(
    @SerializedName("pricePlanId")
    var pricePlanId: Int? = 0,
    @SerializedName("duration")
    var duration: String? = "",
    @SerializedName("productType")
    var productType: String? = "",
    @SerializedName("seriesCode")
    var seriesCode: String? = "",
) : TagEntity {
    override fun getTagString(callback: (String) -> Unit): String {
        return when {
            // A null duration yields an empty tag.
            duration == null -> {
                ""
            }

            // Example: "7d" gives "7" formatted into the day resource; any other suffix returns
            // the duration unchanged.
            duration!!.endsWith("D", true) -> {
                val day = duration!!.substring(0, duration!!.length - 1)
                res2String(R.string.tag_day_text, day)
            }

            duration!!.endsWith("M", true) -> {
                val month = duration!!.substring(0, duration!!.length - 1)
                res2String(R.string.tag_month_text, month)
            }

            duration!!.endsWith("Y", true) -> {
                val year = duration!!.substring(0, duration!!.length - 1)
                res2String(R.string.tag_year_text, year)
            }

            else -> duration ?: ""
        }
    }

}
