/*
 * Carries an application result that Gson fills from the JSON keys named in each @SerializedName
 * annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Defaults of 0, empty text or an empty list cover missing keys; the JSON key signinAds fills
 * signinAdPicture.
 */
data class ApplyResultRec(
    //社交认证之 Facebook
    @SerializedName("authFacebook")
    var authFacebook: Int? = 0,
    //社交认证之 Whatsapp
    @SerializedName("authWhatsapp")
    var authWhatsapp: Int? = 0,
    //订单号
    @SerializedName("requisitionNumber")
    var requisitionNumber: String? = "",
    @SerializedName("showSigninAd")
    var showSigninAd: Int? = 0,
    @SerializedName("signinAds")
    var signinAdPicture: List<SignAd>? = emptyList(),
    //电签的地址
    @SerializedName("signatureUrl")
    var signatureUrl: String? = "",
    @SerializedName("isFirstDeal")
    var isFirstDeal: Int? = 0
)
