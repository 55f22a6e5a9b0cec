package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Contact info request
 */
data class ContactInfoSub(
    @SerializedName("requisitionId")
    var requisitionId: String? = null,
    //List Info
    @SerializedName("userContactList")
    var userContactList: MutableList<UserContact>? = null,
    @SerializedName("whetherClick")
    var whetherClick: Int? = null,
    @SerializedName("creditOrderId")
        var creditOrderId: String? = ""
)
