package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 联系人页面表单实体类
 */
data class ContactInfoPageBean(

    @SerializedName(value = "contactRelationship1")
    var contactRelationship1: String? = null,
    @SerializedName(value = "contactName1")
    var contactName1: String? = null,
    @SerializedName(value = "contactPhoneNum1")
    var contactPhoneNum1: String? = null,

    @SerializedName(value = "contactRelationship2")
    var contactRelationship2: String? = null,
    @SerializedName(value = "contactName2")
    var contactName2: String? = null,
    @SerializedName(value = "contactPhoneNum2")
    var contactPhoneNum2: String? = null,

    @SerializedName(value = "contactRelationship3")
    var contactRelationship3: String? = null,
    @SerializedName(value = "contactName3")
    var contactName3: String? = null,
    @SerializedName(value = "contactPhoneNum3")
    var contactPhoneNum3: String? = null
)
