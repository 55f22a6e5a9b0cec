/*
 * Holds one coupon record that Gson maps from JSON by the annotated keys. It covers the coupon's
 * identity, value, dates, status fields and two optional nested use rules. Every field is a
 * nullable var with a default, so a key missing from the JSON keeps its default, while an explicit
 * JSON null sets the field to null.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so Java serialization of an instance only succeeds if any non-null
 * nested rule object is serializable too.
 */
data class CouponAvailableNew(
    @SerializedName("id") var id: String? = "",
    @SerializedName("couponTemplateId") var couponTemplateId: String? = "",
    @SerializedName("code") var code: String? = "",
    @SerializedName("type") var type: String? = "",
    @SerializedName("applicableBusinessType") var applicableBusinessType: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("couponValue") var couponValue: String? = "",
    @SerializedName("receiveDate") var receiveDate: Long? = 0,
    @SerializedName("receiveType") var receiveType: String? = "",
    @SerializedName("validityDate") var validityDate: Long? = 0,
    @SerializedName("status") var status: String? = "",
    @SerializedName("usedDate") var usedDate: Long? = 0,
    @SerializedName("isUsable") var isUsable: Int? = 0,
    @SerializedName("couponStatus") var couponStatus: String? = "",
    @SerializedName("cashLoanUseRule") var cashLoanUseRule: CashLoanUseRule? = null,
@SerializedName("couponConsumptionUseRule") var couponConsumptionUseRule: CouponConsumptionUseRule? = null,
) : Serializable
