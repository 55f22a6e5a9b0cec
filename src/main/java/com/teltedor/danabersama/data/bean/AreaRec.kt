package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 地址信息
 */
data class AreaRec(
    //城市，String
    @SerializedName("city")
    var city: String? = "",
    //区县，String
    @SerializedName("district")
    var district: String? = "",
    //省，String
    @SerializedName("province")
    var province: String? = "",
    //区县码，String
    @SerializedName("districtCode")
    var districtCode: String? = ""
)
