/*
 * Carries three nullable Gson-mapped strings with no defaults, so constructing it needs all three
 * values.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class ChangeMobileSubForFb(
    @SerializedName("newMobilePhone")
    var newMobilePhone:String?,
    @SerializedName("password")
    var password:String?,
    @SerializedName("authorizationCode")
    var authorizationCode:String?
)
