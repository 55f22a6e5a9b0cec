/*
 * Carries one Gson-mapped field, oldMobilePhone, which defaults to an empty string.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class ChangeMobile2Sub(
    @SerializedName("oldMobilePhone")
    var oldMobilePhone:String? =""
)
