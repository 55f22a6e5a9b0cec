/*
 * Holds three Gson-mapped strings defaulting to empty; the amount and day travel as text, not
 * numbers.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CheckLivenessSub(@SerializedName("requestAmount") var requestAmount: String? = "",
                        @SerializedName("pricePlanId") var pricePlanId: String? = "",
                        @SerializedName("repaymentDay") var repaymentDay: String? = "")
