package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

// 联系人
data class IncreaseContacts(
    // 联系人姓名
    @SerializedName("contactName")
    var contactName: String? = "",

    // 联系人手机号
    @SerializedName("phoneNumber")
    var phoneNumber: String? = "",
    // 联系人关系
    @SerializedName("relationship")
    var relationship: String? = "",
)
