/*
 * Gson-mapped record holding a loan usage, requisition id, installed-app list, contact time, sign
 * flag and repayment day.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import com.teltedor.danabersama.data.InstallAppInfo

/**
 * repaymentDay maps to the JSON key repayDate; requisitionId defaults to the string "0" and
 * needSign to 1, while contactTime and repaymentDay default to null.
 */
data class ConfirmApplySub(
    @SerializedName("loanUsage")
    var loanUsage: String? = "",

    @SerializedName("requisitionId")
    var requisitionId: String? = "0",

    @SerializedName("installedApp")
    var installedApp: List<InstallAppInfo>? = listOf(),

    @SerializedName("contactTime")
    var contactTime: String? = null,

    @SerializedName("needSign")
    var needSign: Int? = 1,

    @SerializedName("repayDate")
    var repaymentDay: Int? = null,
)
