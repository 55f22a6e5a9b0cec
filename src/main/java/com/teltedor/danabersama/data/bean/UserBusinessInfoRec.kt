/*
 * Gson-mapped ID number and name with four integer flags, three about applying directly.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, giving a no-arg constructor, so keys absent from JSON keep 0 or
 * empty.
 */
data class UserBusinessInfoRec(
    @SerializedName("canApplyEnterpriseDirectly") var  canApplyEnterpriseDirectly:Int?=0,
    @SerializedName("canApplyPaydayLoanDirectly") var  canApplyPaydayLoanDirectly:Int?=0,
    @SerializedName("canApplyCashInstalmentDirectly") var  canApplyCashInstalmentDirectly:Int?=0,
    @SerializedName("idNumber") var idNumber:String?="",
    @SerializedName("name") var name:String?="",
    @SerializedName("whetherValidate") var whetherValidate:Int?=0,
)
