/*
 * Holds three nullable Ints, each defaulting to 0, that Gson fills from the matching JSON keys.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CheckPhone(@SerializedName("validate") var validate: Int? = 0,
                        @SerializedName("hasFingermark") var hasFingermark: Int? = 0,
                        @SerializedName("openWhatsApp") var openWhatsApp: Int? = 0)
