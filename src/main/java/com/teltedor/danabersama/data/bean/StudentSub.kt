/*
 * Bundles a student's school, specialty, education and enrollment details with credit order and
 * requisition ids, mapped by Gson under matching JSON keys.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * whetherClick is the only numeric field and starts at 0, while every other field starts as an
 * empty string.
 */
data class StudentSub(
    @SerializedName("creditOrderId")
    var creditOrderId: String? = "",
    @SerializedName("admissionTime")
    var admissionTime: String? = "",
    @SerializedName("currentStatus")
    var currentStatus: String? = "",
    @SerializedName("education")
    var education: String? = "",
    @SerializedName("requisitionId")
    var requisitionId: String? = "",
    @SerializedName("studentNo")
    var studentNo: String? = "",
    @SerializedName("schoolInfoId")
    var schoolInfoId: String? = "",
    @SerializedName("specialtyInfoId")
    var specialtyInfoId: String? = "",
    @SerializedName("schoolName")
    var schoolName: String? = "",
    @SerializedName("specialtyName")
    var specialtyName: String? = "",
    @SerializedName("whetherClick")//是否点击申请的按钮
    var whetherClick: Int? = 0
)
