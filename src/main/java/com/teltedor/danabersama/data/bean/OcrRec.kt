/*
 * Gson-mapped record of personal details (name, nik, birth place and date, gender, address,
 * religion) plus an integer "blurred" value.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and missing JSON keys keep
 * these defaults, while explicit JSON nulls still give null.
 */
data class OcrRec(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("nik")
    var nik: String? = "",
    @SerializedName("birthPlace")
    var birthPlace: String? = "",
    @SerializedName("blurred")
    var blurred: Int? = 0,
    @SerializedName("birthday")
    var birthday: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("religion")
    var religion: String? = "",
)
