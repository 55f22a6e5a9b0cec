package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import com.teltedor.danabersama.AppState

/**
 * 个人信息提交数据
 */
data class PersonInfoSub(
    @SerializedName("identity")
    var userIdentity: String? = "",
    @SerializedName("creditOrderId")
    var creditOrderId: String? = "",
    @SerializedName("requisitionId")
    var requisitionId: String? = "",
    @SerializedName("channelCode")
    var channelCode: String? = AppState.appChannel,
    @SerializedName("appVersion")
    var appVersion: String? = "3.5.9_569",

    @SerializedName("birthPlaceProvince")
    var birthPlaceProvince: String? = null,
    @SerializedName("birthPlaceCity")
    var birthPlaceCity: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("childrenNumber")
    var childrenNumber: String? = null,
    @SerializedName("religion")
    var religion: String? = null,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("detail")
    var detail: String? = null,
    @SerializedName("district")
    var district: String? = null,
    @SerializedName("education")
    var education: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("idNumber")
    var idNumber: String? = null,
    @SerializedName("marriage")
    var marriage: String? = null,
    @SerializedName("platform")
    var platform: String? = "app",
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("productType")
    var productType: String? = null,
    @SerializedName("productPlanId")
    var productPlanId: String? = null,
    @SerializedName("loanUsage")
    var loanUsage: String? = null,
    @SerializedName("requisitionLatitude")
    var requisitionLatitude: Double? = null,
    @SerializedName("requisitionLongitude")
    var requisitionLongitude: Double? = null,
    @SerializedName("residenceStatus")
    var residenceStatus: String? = null,
    @SerializedName("schoolInfoId")
    var schoolInfoId: String? = "",
    @SerializedName("specialtyInfoId")
    var specialtyInfoId: String? = "",
    @SerializedName("schoolName")
    var schoolName: String? = "",
    @SerializedName("specialtyName")
    var specialtyName: String? = "",
    @SerializedName("postcode")
    var postcode: String? = null,
    @SerializedName("contactTime")
    var contactTime: String? = null,
    @SerializedName("whetherClick")
    var whetherClick: Int? = null,
    @SerializedName("whetherValidate")
    var whetherValidate: Int? = 0,
    @SerializedName("onboardAge")
    var onboardAge: String? = null,
    @SerializedName("needVerifyEmail")
    var needVerifyEmail: Int? = 0,
    @SerializedName("hadVerifyEmail")
    var hadVerifyEmail: Int? = 0,
    @SerializedName("emailVerifyCode")
    var emailVerifyCode: String? = "",

    @SerializedName("requireAuthorize")
    var requireAuthorize: Int? = 0,
    @SerializedName("hadAuthorize")
    var hadAuthorize: Int? = 0,

    @SerializedName("motherName")
    var motherName: String? = "",

    @SerializedName("enableNik")
    var enableNik: Int? = 0,
    @SerializedName("nik")
    var nik: String? = "",

    @SerializedName("credolabSdkData")
    var credolabSdkData: String? = "",

    )
