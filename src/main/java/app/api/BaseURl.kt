package app.api

import com.google.gson.annotations.SerializedName

/**
 * Dynamic domain configuration response model.
 */
data class BaseURl(
    @SerializedName("api-host")
    val api_host: String? = null,
    @SerializedName("h5-host")
    val h5_host: String? = null,
    @SerializedName("ssl-switch")
    val ssl_switch: Int? = 0,
    @SerializedName("use-new-install-function")
    val use_new_install_function: Int? = 0
)
