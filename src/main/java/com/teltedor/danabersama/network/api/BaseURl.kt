/*
 * Holds host configuration that Gson parses from dashed JSON keys into fields with underscores.
 */
package com.teltedor.danabersama.network.api

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin generates a no-argument constructor, and keys missing from
 * the JSON keep their defaults; for example, rating_popup_switch stays 1.
 */
data class BaseURl(
    @SerializedName("api-host")
    var api_host: String? = null,
    @SerializedName("h5-host")
    var h5_host: String? = null,
    @SerializedName("ssl-switch")
    var ssl_switch: Int? = 0,
    @SerializedName("use-new-install-function")
    var use_new_install_function: Int? = 0,
    @SerializedName("rating-popup-switch")
    var rating_popup_switch: Int? = 1,
    @SerializedName("changeSSLCer")
    var changeSSLCer:Int? = 0
)
