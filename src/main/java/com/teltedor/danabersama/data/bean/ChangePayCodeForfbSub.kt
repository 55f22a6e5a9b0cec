/*
 * Carries three Gson-mapped strings under same-named JSON keys, each defaulting to empty, so it
 * can be built with no arguments.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class ChangePayCodeForfbSub(
    @SerializedName("accountNumber")
    var accountNumber:String? ="",
    @SerializedName("transactionPassword")
    var transactionPassword:String? ="",
    @SerializedName("authorizationCode")
    var authorizationCode:String? ="",
)
